/*
 * RecyclerView view holder for one collage grid item. It takes an already inflated LayoutHolder,
 * uses its root as the item view, and keeps typed references to four child views. Each view is
 * cast from a generic slot of the holder and checked non-null, so a slot holding another type
 * throws ClassCastException and a null slot fails at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.ui.view.SquareLayout;

public final class CollageViewHolder extends RecyclerView.ViewHolder {
	@NonNull
	public final SquareLayout clRoot;
	@NonNull
	public final ContentLoadingProgressBar progressBar;

	@NonNull
	public final AppCompatImageView imageDownload;

	@NonNull
	public final AppCompatImageView imageFrameCollage;

	public CollageViewHolder(@NonNull LayoutHolder holder) {
		// The cast root becomes itemView; clRoot comes from primaryView, a separate slot.
		super((SquareLayout) holder.root);
		SquareLayout root = (SquareLayout) holder.primaryView;
		Intrinsics.checkNotNullExpressionValue(root, "clRoot");
		this.clRoot = root;

		// Slots do not follow field order: quaternary is the progress bar, secondary the download
		// image, tertiary the frame image.
		ContentLoadingProgressBar progress = (ContentLoadingProgressBar) holder.quaternaryView;
		Intrinsics.checkNotNullExpressionValue(progress, "progressBar");
		this.progressBar = progress;

		AppCompatImageView download = (AppCompatImageView) holder.secondaryView;
		Intrinsics.checkNotNullExpressionValue(download, "imageDownload");
		this.imageDownload = download;

		AppCompatImageView frameCollage = (AppCompatImageView) holder.tertiaryView;
		Intrinsics.checkNotNullExpressionValue(frameCollage, "imageFrameCollage");
		this.imageFrameCollage = frameCollage;
	}
}
