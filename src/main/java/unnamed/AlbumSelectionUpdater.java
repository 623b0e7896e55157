package unnamed;

import com.calmedor.photoframe.ui.activities.album.AlbumActivity;

import java.util.Iterator;

public final class AlbumSelectionUpdater {
    public final AlbumActivity activity;

    public AlbumSelectionUpdater(AlbumActivity albumActivity) {
        this.activity = albumActivity;
    }

    public void updateSelectionState(AlbumEntry selectedFolder) {
        int index = AlbumActivity.DEFAULT_INDEX;
        AlbumActivity albumActivity = this.activity;
        ((AlbumViewModel) albumActivity.getViewModel()).selectedFolder = selectedFolder;
        AlbumBinding binding = (AlbumBinding) albumActivity.getBinding();
        AlbumAdapter adapter = albumActivity.adapter;
        if (adapter == null) {
            ArgChecks.throwUninitialized("adapter");
            throw null;
        }
        binding.tvSelectedCount.setText(String.valueOf(adapter.getSelectedCount()));
        AlbumBinding binding2 = (AlbumBinding) albumActivity.getBinding();
        AlbumAdapter adapter2 = albumActivity.adapter;
        if (adapter2 == null) {
            ArgChecks.throwUninitialized("adapter");
            throw null;
        }
        int selectedCount = adapter2.getSelectedCount();
        AlbumAdapter adapter3 = albumActivity.adapter;
        if (adapter3 == null) {
            ArgChecks.throwUninitialized("adapter");
            throw null;
        }
        Iterable iterable = adapter3.items;
        int i = 0;
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (it.next() instanceof AlbumEntry) {
                i++;
            }
        }
        binding2.cbSelectAll.setChecked(selectedCount == i);
    }
}
