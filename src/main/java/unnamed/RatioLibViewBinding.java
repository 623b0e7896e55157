/*
 * Keeps the ratio panel's header, back and done marks, name label, divider line and entry list
 * together so the panel reaches them as fields. The constructor only stores each view it is given,
 * and getRoot returns the outer constraint layout.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of ratio_lib_view (the aspect-ratio panel). */
public final class RatioLibViewBinding implements ViewBinding {
    /**
     * Kept private, so callers get the outer layout only through getRoot, which narrows the
     * ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clHeader;
    @NonNull
    public final AppCompatImageView imageBack;
    @NonNull
    public final AppCompatImageView imageDone;
    @NonNull
    public final View line;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvName;

    public RatioLibViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHeader, @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageDone, @NonNull View line, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.imageBack = imageBack;
        this.imageDone = imageDone;
        this.line = line;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
