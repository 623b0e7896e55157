/*
 * Holds every view of the text editor screen: the editing area with its text field and back, close
 * and save icons, the tool strip and its list, and a pager for the tool pages. getRoot returns the
 * private root as a plain View.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calmedor.photoframe.ui.view.NewConstraintLayout;

/** View binding of fragment_text (TextEditorFragment). */
public final class FragmentTextBinding implements ViewBinding {
    private final NewConstraintLayout rootView;
    public final ConstraintLayout clContent;
    /**
     * FragmentCallback reads this field's text when back is pressed while typing.
     */
    public final AppCompatEditText edtContent;
    public final LinearLayout flContent;
    public final AppCompatImageView imageBackText;
    public final AppCompatImageView imageClose;
    public final AppCompatImageView imageSaveText;
    public final LinearLayout llControl;
    /**
     * layoutRoot is a separate field with the same NewConstraintLayout type as the private root,
     * and it is reachable directly.
     */
    public final NewConstraintLayout layoutRoot;
    /**
     * FragmentCallback hands this list out as the editor's tool strip for its kind 0.
     */
    public final RecyclerView recyclerControl;
    public final ViewPager2 viewPagerText;

    public FragmentTextBinding(NewConstraintLayout rootView, ConstraintLayout clContent, AppCompatEditText edtContent, LinearLayout flContent, AppCompatImageView imageBackText, AppCompatImageView imageClose, AppCompatImageView imageSaveText, LinearLayout llControl, NewConstraintLayout layoutRoot, RecyclerView recyclerControl, ViewPager2 viewPagerText) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.edtContent = edtContent;
        this.flContent = flContent;
        this.imageBackText = imageBackText;
        this.imageClose = imageClose;
        this.imageSaveText = imageSaveText;
        this.llControl = llControl;
        this.layoutRoot = layoutRoot;
        this.recyclerControl = recyclerControl;
        this.viewPagerText = viewPagerText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
