/*
 * Serves as an observer callback of the sticker page, with kind choosing what the incoming value
 * means. Each call reads the fragment's sticker adapter afresh, and that adapter is the state the
 * cases act on. Kind 4 passes sticker download states to the fragment, and every other kind except
 * 0 redraws the whole list.
 */
package unnamed;

import com.calmedor.photoframe.api.model.sticker.StickerCategory;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sticker page's observers: 0 the sticker categories (the list), 1 sticker events, 2 the page's
 * own list updates, 3 a purchase, 4 the downloads under way (by pack id), 5 a pack became usable.
 */
public final class ResultDispatcher implements Function1<Object, Unit> {
    public final StickerShopFragment fragment;
    public final int kind;

    public ResultDispatcher(StickerShopFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // Read on every call because the adapter may not exist yet. When it is null, the list is
        // left alone, though case 0 still hides the progress.
        StickerAdapter adapter = fragment.stickerAdapter;
        switch (kind) {
            case 0:
                fragment.showProgress(false);
                if (adapter != null) {
                    adapter.setItems((List<StickerCategory>) value);
                }
                break;
            case 4:
                if (value instanceof HashMap) {
                    for (Object state : ((HashMap<?, ?>) value).values()) {
                        // Only states with type 0 reach the sticker rows; every other entry of the
                        // map is skipped.
                        if (((DownloadState) state).type == 0) {
                            fragment.updateStickerState((DownloadState) state);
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
