/*
 * View-binding holder that keeps a root ViewGroup, up to four child views and an int kind that
 * decides which layout class getRoot() casts the root to. The general constructor accepts any
 * kind; the two typed constructors fix kind 1 with a ConstraintLayout root and kind 0 with a
 * LinearLayout root. getRoot() delegates to getView(), which switches on kind and casts, so a root
 * whose class does not match its kind fails with ClassCastException when it is requested.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.ui.view.SquareLayout;
// TagLayout (com.calmedor.photoframe.ui.view.taglayout) is not in the tree yet: the slot takes any ViewGroup.

public final class LayoutHolder implements androidx.viewbinding.ViewBinding {
    public final ViewGroup root;
    public final View primaryView;
    public final View secondaryView;
    public final View tertiaryView;
    public final View quaternaryView;
    /**
     * getView() maps 0 to LinearLayout, 4 to SquareLayout, 1, 2, 3 and 6 to ConstraintLayout, and
     * 5 or any other value to FrameLayout.
     */
    public final int kind;

    /**
     * Nothing here ties kind to the root's class; the check happens only when getView() casts.
     */
    public LayoutHolder(ViewGroup viewGroup, View view, View view2, View view3, View view4, int kind) {
        this.kind = kind;
        this.root = viewGroup;
        this.primaryView = view;
        this.secondaryView = view2;
        this.tertiaryView = view3;
        this.quaternaryView = view4;
    }

    /**
     * The parameter order differs from the slot order: the image goes to primaryView, the tag
     * container to tertiaryView, the text to quaternaryView and the extra view to secondaryView.
     */
    public LayoutHolder(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ViewGroup tagLayout, AppCompatTextView appCompatTextView, View view) {
        this.kind = 1;
        this.root = constraintLayout;
        this.primaryView = appCompatImageView;
        this.tertiaryView = tagLayout;
        this.quaternaryView = appCompatTextView;
        this.secondaryView = view;
    }

    /**
     * Here the plain view goes to secondaryView, the inner LinearLayout to primaryView, and the
     * two RecyclerViews to tertiaryView and then quaternaryView.
     */
    public LayoutHolder(LinearLayout linearLayout, View view, LinearLayout linearLayout2, RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.kind = 0;
        this.root = linearLayout;
        this.secondaryView = view;
        this.primaryView = linearLayout2;
        this.tertiaryView = recyclerView;
        this.quaternaryView = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return getView();
    }

    public final View getView() {
        int kind = this.kind;
        ViewGroup viewGroup = this.root;
        // For example, new LayoutHolder(frame, a, b, c, d, 9) returns frame through the default
        // branch, while kind 9 with a LinearLayout root throws when cast.
        switch (kind) {
            case 0:
                return (LinearLayout) viewGroup;
            case 1:
                return asConstraintLayout();
            case 2:
                return asConstraintLayout();
            case 3:
                return asConstraintLayout();
            case 4:
                return (SquareLayout) viewGroup;
            case 5:
                return asFrameLayout();
            case 6:
                return asConstraintLayout();
            default:
                return asFrameLayout();
        }
    }

    /**
     * Every branch casts the root to FrameLayout, so this works only when the root is a
     * FrameLayout; getView() reaches it for kind 5 and for unknown kinds.
     */
    public final FrameLayout asFrameLayout() {
        int kind = this.kind;
        ViewGroup viewGroup = this.root;
        switch (kind) {
            case 5:
                return (FrameLayout) viewGroup;
            default:
                return (FrameLayout) viewGroup;
        }
    }

    /**
     * Every branch casts the root to ConstraintLayout; getView() calls this for kinds 1, 2, 3 and
     * 6.
     */
    public final ConstraintLayout asConstraintLayout() {
        int kind = this.kind;
        ViewGroup viewGroup = this.root;
        switch (kind) {
            case 1:
                return (ConstraintLayout) viewGroup;
            case 2:
                return (ConstraintLayout) viewGroup;
            case 3:
                return (ConstraintLayout) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }
}
