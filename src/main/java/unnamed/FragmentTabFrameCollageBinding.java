/*
 * Holds the views of one photo-sticker category page under a ConstraintLayout root: a progress
 * bar, the collage list, and two text views, one for no network and one for no data.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_tab_frame_collage (one photo-sticker category page). */
public final class FragmentTabFrameCollageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerFrameCollage;

  @NonNull
  public final AppCompatTextView tvNetwork;

  @NonNull
  public final AppCompatTextView tvNoData;

  public FragmentTabFrameCollageBinding(@NonNull ConstraintLayout rootView, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull RecyclerView recyclerFrameCollage, @NonNull AppCompatTextView tvNetwork,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerFrameCollage = recyclerFrameCollage;
    this.tvNetwork = tvNetwork;
    this.tvNoData = tvNoData;
  }

  /**
   * getRoot returns the ConstraintLayout type itself rather than a plain View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
