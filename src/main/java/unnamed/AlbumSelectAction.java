package unnamed;

import android.view.MotionEvent;

/** A tap on an album row of AlbumAdapter hands the album to the adapter's listener. */
public final class AlbumSelectAction implements GestureListener {
    public final AlbumAdapter adapter;
    public final Album album;

    public AlbumSelectAction(AlbumAdapter adapter, Album album) {
        this.adapter = adapter;
        this.album = album;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        if (adapter.listener instanceof AlbumPickerCallbacks) {
            ((AlbumPickerCallbacks) adapter.listener).onAlbumSelected(album);
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrolled(int position) {
    }
}
