package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loading a sticker thumbnail (ChildAlbumAdapter kind 4): a failed load shows the holder's error
 * image, a loaded one hides it. kind tells the three load paths apart (asset SVG, asset image, file
 * or URL).
 */
public final class TattooLoadCallback<R> implements RequestListener<R> {
    public final TattooViewHolder holder;
    public final int kind;

    public TattooLoadCallback(TattooViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<R> target, boolean isFirstResource) {
        ViewUtils2.show(holder.errorImage);
        return false;
    }

    @Override
    public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        ViewUtils2.hideView(holder.errorImage);
        return false;
    }
}
