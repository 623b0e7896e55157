package unnamed;

import com.calmedor.photoframe.api.model.background.BackgroundCategory;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The background page's observers: 0 the background categories (the list), 1 a purchase, 2 the
 * page's own load state, 3 mini shop events, 4 the downloads under way (by pack id), 5 a pack
 * became usable.
 */
public final class DownloadStateHandler implements Function1<Object, Unit> {
    public final ShopBackgroundFragment fragment;
    public final int kind;

    public DownloadStateHandler(ShopBackgroundFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        StickerAdapter adapter = fragment.adapter;
        switch (kind) {
            case 0:
                fragment.showProgress(false);
                if (adapter != null) {
                    adapter.setItems((List<BackgroundCategory>) value);
                }
                break;
            case 4:
                if (value instanceof HashMap) {
                    for (Object state : ((HashMap<?, ?>) value).values()) {
                        if (((DownloadState) state).type == 2) {
                            fragment.handleDownloadResult((DownloadState) state);
                        }
                    }
                }
                break;
            default:
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
