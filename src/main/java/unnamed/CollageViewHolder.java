package unnamed;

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

	/**
	 * The holder's root becomes itemView. Each field is taken from a specific holder slot, and a
	 * missing view fails immediately at that field's check.
	 */
	public CollageViewHolder(@NonNull LayoutHolder holder) {
		super((SquareLayout) holder.root);
		SquareLayout root = (SquareLayout) holder.primaryView;
		ArgChecks.checkExpressionNotNull("clRoot", root);
		this.clRoot = root;

		// The slots are not in field order: progressBar comes from the fourth view, and the images
		// from the second and third.
		ContentLoadingProgressBar progress = (ContentLoadingProgressBar) holder.quaternaryView;
		ArgChecks.checkExpressionNotNull("progressBar", progress);
		this.progressBar = progress;

		AppCompatImageView download = (AppCompatImageView) holder.secondaryView;
		ArgChecks.checkExpressionNotNull("imageDownload", download);
		this.imageDownload = download;

		AppCompatImageView frameCollage = (AppCompatImageView) holder.tertiaryView;
		ArgChecks.checkExpressionNotNull("imageFrameCollage", frameCollage);
		this.imageFrameCollage = frameCollage;
	}
}
