/*
 * Keeps the one native ad view as the holder's item view and also as both root and adView, so all
 * three refer to the same object.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.library.admob.natives.NativeAdSmallView;

/** The native ad row of the font shop. */
public final class FontAdViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final NativeAdSmallView adView;

    public FontAdViewHolder(NativeAdSmallView adView) {
        super(adView);
        this.root = adView;
        this.adView = adView;
    }
}
