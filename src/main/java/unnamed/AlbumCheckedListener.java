package unnamed;

import android.widget.CompoundButton;

import com.calmedor.photoframe.ui.activities.album.AlbumActivity;
import com.calmedor.photoframe.ui.activities.album.AlbumAdapter;

/**
 * The album's select-all box (type 1): checking it selects every image, unchecking it (while all
 * are selected) clears the selection. When the box only follows the count, nothing changes.
 */
public final class AlbumCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AlbumActivity activity;
    public final int type;

    public AlbumCheckedListener(AlbumActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AlbumAdapter adapter = this.activity.adapter;
        int total = 0;
        for (Object item : adapter.items) {
            if (item instanceof ImageItem) {
                total++;
            }
        }
        boolean allSelected = adapter.getSelectedCount() == total;
        if (isChecked == allSelected) {
            return;
        }
        for (Object item : adapter.items) {
            if (item instanceof ImageItem) {
                ((ImageItem) item).selected = isChecked;
            }
        }
        adapter.refresh();
        ((ActivityAlbumBinding) this.activity.getBinding()).tvNumber.setText(String.valueOf(adapter.getSelectedCount()));
    }
}
