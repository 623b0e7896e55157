/*
 * Holds the views of several different layouts behind one ViewBinding, with layoutType telling
 * which layout it is and how getRoot picks its view. The typed constructors fix layoutType at 0,
 * 1, 2, 5 or 6, and the general one takes it as an argument. The slots host and first through
 * sixth hold different view classes per layout, so a caller must know the layoutType before
 * casting any of them. getRoot delegates to getView, which for most types casts root through
 * getConstraintLayout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.library.admob.ui.customview.AspectRatioLayout;
import com.calmedor.photoframe.ui.fragment.framecollage.tab.view.FrameCollagePuzzleView;
import com.calmedor.photoframe.ui.view.SelectColorView;
import com.calmedor.photoframe.ui.view.background.BackgroundShaderView;
import com.calmedor.photoframe.ui.view.brushmodule.BrushDrawView;
import com.xiaopo.flying.puzzle.view.frame.PuzzleFrameView;
import com.xiaopo.flying.sticker.data.StickerView;

public final class ViewBindingHolder implements androidx.viewbinding.ViewBinding {
    /**
     * getView maps 0 to root as a NativeAdView, 1 to host as an AspectRatioLayout, 3 to root as a
     * FrameLayout, and every other value to root as a ConstraintLayout.
     */
    public final int layoutType;
    public final ViewGroup root;
    public final View host;
    public final View second;
    public final View first;
    public final View third;
    public final View fourth;
    public final View fifth;
    public final View sixth;

    /**
     * Takes layoutType as given. With 3, root must be a FrameLayout, and with 0 a NativeAdView, or
     * getView's cast throws ClassCastException.
     */
    public ViewBindingHolder(ViewGroup root, ViewGroup host, ViewGroup second, AppCompatImageView first, AppCompatImageView third, AppCompatImageView fourth,
            View fifth, View sixth, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.host = host;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Each case casts root identically, so a root that is not a ConstraintLayout throws
     * ClassCastException whatever the type.
     */
    public final ConstraintLayout getConstraintLayout() {
        int type = this.layoutType;
        ViewGroup root = this.root;
        switch (type) {
            case 2:
                return (ConstraintLayout) root;
            case 4:
                return (ConstraintLayout) root;
            case 5:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    @Override
    public final View getRoot() {
        return getView();
    }

    public final View getView() {
        int type = this.layoutType;
        ViewGroup root = this.root;
        switch (type) {
            case 0:
                return (NativeAdView) root;
            case 1:
                // Type 1 returns host, not root: its constructor puts the AspectRatioLayout in
                // host and the NativeAdView in root.
                return (AspectRatioLayout) host;
            case 2:
                return getConstraintLayout();
            case 3:
                return (FrameLayout) root;
            case 4:
                return getConstraintLayout();
            case 5:
                return getConstraintLayout();
            default:
                // Type 6 has no case of its own and arrives here, as do 4 and any value outside 0
                // to 5.
                return getConstraintLayout();
        }
    }

    public ViewBindingHolder(ConstraintLayout root, AppCompatEditText host, AppCompatEditText first, AppCompatTextView second, AppCompatTextView third,
            AppCompatTextView fourth, AppCompatTextView fifth, AppCompatTextView sixth) {
        layoutType = 2;
        this.root = root;
        this.host = host;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Type 0 receives the NativeAdView twice, as root and as host; getView returns root.
     */
    public ViewBindingHolder(NativeAdView root, AppCompatImageView first, AppCompatTextView second, AppCompatTextView third, AppCompatTextView fourth,
            MediaView fifth, RatingBar sixth, NativeAdView host) {
        layoutType = 0;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.host = host;
    }

    public ViewBindingHolder(AspectRatioLayout host, AppCompatImageView first, AppCompatTextView second, AppCompatTextView third, AppCompatTextView fourth,
            AppCompatTextView fifth, RatingBar sixth, NativeAdView root) {
        layoutType = 1;
        this.host = host;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.root = root;
    }

    /**
     * Type 6 stores the BrushDrawView in second and the FrameCollagePuzzleView in third.
     */
    public ViewBindingHolder(ConstraintLayout root, BackgroundShaderView host, BrushDrawView second, FrameCollagePuzzleView third,
            AppCompatImageView first, AppCompatImageView fourth, SelectColorView fifth, StickerView sixth) {
        layoutType = 6;
        this.root = root;
        this.host = host;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Type 5 places its views differently from type 6. Third holds the BrushDrawView, fourth a
     * PuzzleFrameView and second a text view, so the same slot holds different classes across the
     * two types.
     */
    public ViewBindingHolder(ConstraintLayout root, BackgroundShaderView host, BrushDrawView third, AppCompatImageView first, PuzzleFrameView fourth,
            SelectColorView fifth, StickerView sixth, AppCompatTextView second) {
        layoutType = 5;
        this.root = root;
        this.host = host;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
    }
}
