// View binding shared by several layouts, written by hand (no binding generator here).
// The 18-view form is res/layout/border_lib_view.xml (BorderLibView). The kinded form holds
// five views: kind 0 = res/layout/border_style_lib_view.xml (imageBorder, imageDone,
// recyclerColorBorder, seekBarBorder, tvProgressBorder), kind 3 = a custom tab item
// (imageError, imageIcon, imageVipTab, indicator, tvTitle).
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one of two shapes. The six-argument constructor fills only the shared slots and leaves
 * every border_lib_view field null. The 18-view constructor fills both. Code reading the named
 * fields must know which constructor built the instance.
 */
public final class BorderLibBinding implements ViewBinding {
  /**
   * Only the full constructor sets 1. The slot constructor stores whatever value it is given,
   * unchecked.
   */
  public final int kind;

  /**
   * For the full form this is the ConstraintLayout; for the slot form it can be any View.
   */
  @NonNull
  public final View root;

  // Kinded form: slots in layout order.
  /** imageBorder / imageError */
  public final View firstView;
  /** imageDone / imageIcon */
  public final View secondView;
  /** recyclerColorBorder / imageVipTab */
  public final View recyclerView;
  /** seekBarBorder / indicator */
  public final View seekBar;
  /** tvProgressBorder / tvTitle */
  public final View progressText;
  /** The same view as progressText. */
  public final View borderValueText;

  // border_lib_view.xml
  public final AppCompatImageView imageBorder;
  public final AppCompatImageView imageCorner;
  public final AppCompatImageView imageDone;
  public final AppCompatImageView imageInner;
  public final AppCompatImageView imageOuter;
  public final AppCompatImageView imageReset;
  public final LinearLayout llReset;
  public final RecyclerView recyclerColorBorder;
  public final SeekBar seekBarBorder;
  public final SeekBar seekBarCorner;
  public final SeekBar seekBarInner;
  public final SeekBar seekBarOuter;
  public final TextView tvProgressBorder;
  public final TextView tvProgressCorner;
  public final TextView tvProgressInner;
  public final TextView tvProgressOuter;
  public final AppCompatTextView tvReset;

  /**
   * The five views map in order onto the shared slots whatever their widget types, so callers cast
   * each slot according to kind.
   */
  public BorderLibBinding(@NonNull View root, @NonNull View first, @NonNull View second, @NonNull View third,
      @NonNull View fourth, @NonNull View fifth, int kind) {
    this.kind = kind;
    this.root = root;
    this.firstView = first;
    this.secondView = second;
    this.recyclerView = third;
    this.seekBar = fourth;
    this.progressText = fifth;
    // borderValueText and progressText hold the same reference, so either name reaches one view.
    this.borderValueText = fifth;
    // Every named field stays null in this form. Because they are final, they cannot be filled in
    // later.
    this.imageBorder = null;
    this.imageCorner = null;
    this.imageDone = null;
    this.imageInner = null;
    this.imageOuter = null;
    this.imageReset = null;
    this.llReset = null;
    this.recyclerColorBorder = null;
    this.seekBarBorder = null;
    this.seekBarCorner = null;
    this.seekBarInner = null;
    this.seekBarOuter = null;
    this.tvProgressBorder = null;
    this.tvProgressCorner = null;
    this.tvProgressInner = null;
    this.tvProgressOuter = null;
    this.tvReset = null;
  }

  /**
   * Full form: the root plus the 17 child views of border_lib_view.xml.
   */
  public BorderLibBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView imageBorder,
      @NonNull AppCompatImageView imageCorner, @NonNull AppCompatImageView imageDone,
      @NonNull AppCompatImageView imageInner, @NonNull AppCompatImageView imageOuter,
      @NonNull AppCompatImageView imageReset, @NonNull LinearLayout llReset,
      @NonNull RecyclerView recyclerColorBorder, @NonNull SeekBar seekBarBorder, @NonNull SeekBar seekBarCorner,
      @NonNull SeekBar seekBarInner, @NonNull SeekBar seekBarOuter, @NonNull TextView tvProgressBorder,
      @NonNull TextView tvProgressCorner, @NonNull TextView tvProgressInner, @NonNull TextView tvProgressOuter,
      @NonNull AppCompatTextView tvReset) {
    this.kind = 1;
    this.root = root;
    // The shared slots point at the border-width controls, in the same order as in the kind 0
    // layout. Slot-based code therefore finds the border controls in the same positions in both
    // layouts.
    this.firstView = imageBorder;
    this.secondView = imageDone;
    this.recyclerView = recyclerColorBorder;
    this.seekBar = seekBarBorder;
    this.progressText = tvProgressBorder;
    this.borderValueText = tvProgressBorder;
    // The corner, inner and outer controls and the reset row exist only in this form.
    this.imageBorder = imageBorder;
    this.imageCorner = imageCorner;
    this.imageDone = imageDone;
    this.imageInner = imageInner;
    this.imageOuter = imageOuter;
    this.imageReset = imageReset;
    this.llReset = llReset;
    this.recyclerColorBorder = recyclerColorBorder;
    this.seekBarBorder = seekBarBorder;
    this.seekBarCorner = seekBarCorner;
    this.seekBarInner = seekBarInner;
    this.seekBarOuter = seekBarOuter;
    this.tvProgressBorder = tvProgressBorder;
    this.tvProgressCorner = tvProgressCorner;
    this.tvProgressInner = tvProgressInner;
    this.tvProgressOuter = tvProgressOuter;
    this.tvReset = tvReset;
  }

  /**
   * Required by ViewBinding; both forms return the root they were given.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
