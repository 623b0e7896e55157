/*
 * Holds the views of an album-picker screen as typed fields, so callers reach them without
 * lookups. These are a root ConstraintLayout returned by getRoot, an empty-state layout, two
 * image-picker lists and the toolbar.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calmedor.photoframe.ui.view.RecyclerViewImagePicker;
import com.calmedor.photoframe.ui.view.toolbar.CustomToolbarV2;

/** View binding of fragment_image_selected (ImagePickerFragment builds it in createBinding). */
public final class AlbumPickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerViewImagePicker rvAlbum;
    @NonNull
    public final RecyclerViewImagePicker rvAlbumDetail;
    /** The view with id toolbarV2; its callers name it toolbar. */
    @NonNull
    public final CustomToolbarV2 toolbar;

    /**
     * The constructor takes views that are already inflated and only stores them. It finds or
     * inflates nothing itself, so the caller must pass views from the same layout.
     */
    public AlbumPickerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llEmpty,
            @NonNull RecyclerViewImagePicker rvAlbum, @NonNull RecyclerViewImagePicker rvAlbumDetail,
            @NonNull CustomToolbarV2 toolbar) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.rvAlbum = rvAlbum;
        this.rvAlbumDetail = rvAlbumDetail;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
