// View binding shared by two item layouts, written by hand (no binding generator here):
// kind 2 = res/layout/item_album_detail.xml (a photo cell), kind 4 = res/layout/item_help_collage.xml
// (a help page), kind 6 = res/layout/layout_view.xml (LayoutView: borderLibView, clHeader, imageDone,
// ratioLibView, tabLayout, templateLibView), kind 3 = res/layout/item_frame.xml (a frame of the frame
// list: flError, imageError, imageVip, ivFrame, progressDownload, tvDownload). Each slot holds the view of that layout named in the comments.
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameItemBinding implements ViewBinding {
  public final int kind;

  /** The layout's root (SquareLayout / ConstraintLayout). */
  @NonNull
  public final View root;

  /** imageDelete / btnNext */
  @NonNull
  public final View deleteImage;

  /** imageDetail / clHelp */
  @NonNull
  public final View detailImage;

  /** The same view as detailImage. */
  @NonNull
  public final View imageDetail;

  /** imageRipple / guideline */
  @NonNull
  public final View rippleImage;

  /** imageSelected / guidelineCenter */
  @NonNull
  public final View selectedImage;

  /** rootLayout / lottieHelp */
  @NonNull
  public final View rootLayout;

  /** tvNumber / tvHelp */
  @NonNull
  public final View numberText;

  /** LayoutView (kind 6): the same views as the slots, under their layout ids. */
  public final View borderLibView;
  public final View clHeader;
  public final View imageDone;
  public final View ratioLibView;
  public final View tabLayout;
  public final View templateLibView;
  /** item_frame (kind 3). */
  public final View flError;
  public final View imageError;
  public final View imageVip;
  public final View ivFrame;
  public final View progressDownload;
  public final View tvDownload;

  public FrameItemBinding(@NonNull View root, @NonNull View first, @NonNull View second, @NonNull View third,
      @NonNull View fourth, @NonNull View fifth, @NonNull View sixth, int kind) {
    this.kind = kind;
    this.root = root;
    this.deleteImage = first;
    this.detailImage = second;
    this.imageDetail = second;
    this.rippleImage = third;
    this.selectedImage = fourth;
    this.rootLayout = fifth;
    this.numberText = sixth;
    this.borderLibView = first;
    this.clHeader = second;
    this.imageDone = third;
    this.ratioLibView = fourth;
    this.tabLayout = fifth;
    this.templateLibView = sixth;
    this.flError = first;
    this.imageError = second;
    this.imageVip = third;
    this.ivFrame = fourth;
    this.progressDownload = fifth;
    this.tvDownload = sixth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
