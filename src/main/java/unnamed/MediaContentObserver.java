package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;

/** Watches the device's photos: when they change, the picker (kind 4) drops gone photos and reloads. */
public final class MediaContentObserver extends ContentObserver {
    public final Object target;
    public final int kind;

    public MediaContentObserver(Object target, Handler handler, int kind) {
        super(handler);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (kind == 4) {
            ((MultiSelectedActivity) target).removeMissingPhotos();
        }
    }
}
