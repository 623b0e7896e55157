package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** An ad slot in the hot-frame list. */
public final class AdsViewHolder extends RecyclerView.ViewHolder {
    public AdsViewHolder(View view) {
        super(view);
    }
}
