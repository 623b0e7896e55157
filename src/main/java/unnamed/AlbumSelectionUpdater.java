/*
 * Keeps the album screen's selection bar in step with the adapter. After each change it stores the
 * item in the view model, shows the adapter's selected count, and ticks the select-all box when
 * every image is selected.
 */
package unnamed;

import com.calmedor.photoframe.ui.activities.album.AlbumActivity;
import com.calmedor.photoframe.ui.activities.album.AlbumAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class AlbumSelectionUpdater {
    public final AlbumActivity activity;

    public AlbumSelectionUpdater(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }

    /** An image was selected or unselected: the count and the select-all box follow. */
    public void handleSelectionClick(ImageItem item) {
        updateSelectionState(item);
    }

    /** Selecting started: the selection bar (count, select all, share, delete) comes up. */
    public void startSelection() {
        ((ActivityAlbumBinding) this.activity.getBinding()).clDelete.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * The adapter is read three times, and each read throws UninitializedPropertyAccessException
     * if it is not yet set, so this must run after the activity assigns it.
     */
    public void updateSelectionState(ImageItem selectedFolder) {
        int index = AlbumActivity.DEFAULT_INDEX;
        AlbumActivity albumActivity = this.activity;
        ((AlbumViewModel) albumActivity.getViewModel()).selectedFolder = selectedFolder;
        ActivityAlbumBinding binding = (ActivityAlbumBinding) albumActivity.getBinding();
        AlbumAdapter adapter = albumActivity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        binding.tvNumber.setText(String.valueOf(adapter.getSelectedCount()));
        ActivityAlbumBinding binding2 = (ActivityAlbumBinding) albumActivity.getBinding();
        AlbumAdapter adapter2 = albumActivity.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        int selectedCount = adapter2.getSelectedCount();
        AlbumAdapter adapter3 = albumActivity.adapter;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Only ImageItem entries are counted, so other items do not affect the box. For example, 5
        // images with 5 selected ticks it, 4 selected clears it, and an empty list with nothing
        // selected ticks it.
        Iterable iterable = adapter3.items;
        int i = 0;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (it.next() instanceof ImageItem) {
                i++;
            }
        }
        binding2.checkboxDeleteAll.setChecked(selectedCount == i);
    }
}
