/*
 * Holds the sticker panel's root, tab strip and pager for the code that drives the panel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calmedor.photoframe.ui.view.tablayout.CustomTabLayoutView;

/** View binding of tattoo_lib_view (the sticker panel). */
public final class PagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTabLayoutView tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Receives every view of the layout but keeps only the root, the tab layout and the pager; the
   * header, buttons and line view are not stored.
   */
  public PagerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHeader,
      @NonNull CustomTabLayoutView customTabLayoutView, @NonNull View imageAdd, @NonNull View imageDone,
      @NonNull View imageShop, @NonNull View viewLineToolbar, @NonNull ViewPager2 viewPagerSticker) {
    this.rootView = rootView;
    this.tabLayout = customTabLayoutView;
    this.viewPager = viewPagerSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root handed to the constructor, returned as the panel's view.
    return rootView;
  }
}
