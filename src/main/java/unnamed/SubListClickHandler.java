package unnamed;

import android.view.View;

/**
 * Clicks on a photo of the selected strip: code 1 (its close mark) reports the position to the
 * adapter's listener, which takes the photo out of the selection; code 0 (the photo) does nothing.
 */
public final class SubListClickHandler implements View.OnClickListener {
    public final ChildAlbumAdapter adapter;
    public final int position;
    public final int code;

    public SubListClickHandler(ChildAlbumAdapter adapter, int position, int code) {
        this.adapter = adapter;
        this.position = position;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 1 && adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }
}
