/*
 * Holds the views of the photo-sticker panel under a ConstraintLayout root: a custom tab strip
 * over a pager of category pages, the done and none icons, and a Lottie animation with text for
 * when there is no internet.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.calmedor.photoframe.ui.view.tablayout.CustomTabLayoutView;

/** View binding of fragment_frame_collage (the photo-sticker panel). */
public final class FrameCollageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTabLayoutView customTabLayoutView;

  /**
   * The binding only holds these icons; listeners are attached by whoever uses it.
   */
  @NonNull
  public final AppCompatImageView imageDone;

  @NonNull
  public final AppCompatImageView imageNone;

  @NonNull
  public final LottieAnimationView lottieNoInternet;

  @NonNull
  public final AppCompatTextView tvNoInternet;

  @NonNull
  public final ViewPager2 viewPagerFrameCollage;

  public FrameCollageBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTabLayoutView customTabLayoutView,
      @NonNull AppCompatImageView imageDone, @NonNull AppCompatImageView imageNone,
      @NonNull LottieAnimationView lottieNoInternet, @NonNull AppCompatTextView tvNoInternet,
      @NonNull View viewLineToolbar, @NonNull ViewPager2 viewPagerFrameCollage) {
    this.rootView = rootView;
    this.customTabLayoutView = customTabLayoutView;
    this.imageDone = imageDone;
    this.imageNone = imageNone;
    this.lottieNoInternet = lottieNoInternet;
    this.tvNoInternet = tvNoInternet;
    this.viewPagerFrameCollage = viewPagerFrameCollage;
  }

  /**
   * getRoot returns the ConstraintLayout type itself, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
