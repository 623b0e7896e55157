package unnamed;

import android.view.View;

import com.calmedor.photoframe.ui.activities.album.AlbumActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The album's callbacks, told apart by type: 1 (target AlbumActivity) shows the list the view
 * model published; 2 (target AlbumViewModel) hears which files a delete removed.
 */
public final class AlbumCallback implements Function1<Object, Unit> {
    public final int type;
    public final Object target;

    public AlbumCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Unit invoke(Object value) {
        if (this.type == 1) {
            AlbumActivity activity = (AlbumActivity) this.target;
            activity.items.clear();
            if (value != null) {
                activity.items.addAll((List) value);
            }
            activity.adapter.refresh();
            ((ActivityAlbumBinding) activity.getBinding()).rlEmpty.setVisibility(activity.items.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            onFilesDeleted((List<String>) value);
        }
        return Unit.INSTANCE;
    }

    public void onFilesDeleted(List<String> paths) {
        ((AlbumViewModel) this.target).onFilesDeleted(paths);
    }
}
