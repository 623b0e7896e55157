package unnamed;

import android.text.TextUtils;

import com.calmedor.photoframe.api.model.font.Font;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The font page's observers and row taps: 0 a font's button (a downloaded font is used, another
 * downloads, or opens the unlock panel when locked), 1 the fonts (the list), 2 a purchase, 3 the
 * downloads under way (by id), 4 the font loaded for "Use", 5 a pack became usable.
 */
public final class FontShopObserver implements Function1<Object, Unit> {
    public final FontShopFragment fragment;
    public final int kind;

    public FontShopObserver(FontShopFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        FontShopAdapter adapter = fragment.adapter;
        switch (kind) {
            case 0:
                Font font = (Font) value;
                FontShopViewModel viewModel = (FontShopViewModel) fragment.getViewModel();
                viewModel.fontId = font.getId();
                if (font.isDownloaded() && font.getFontPath() != null) {
                    viewModel.fontFile = font.getFontPath();
                    fragment.onUseItem();
                } else {
                    fragment.downloadOrUnlock(2, font.getId(), font.getFontUrl(), null, font.getLevelVip());
                }
                break;
            case 1:
                fragment.showProgress(false);
                if (adapter != null) {
                    adapter.setItems((List) value);
                }
                break;
            case 3:
                if (value instanceof HashMap) {
                    for (Object state : ((HashMap<?, ?>) value).values()) {
                        if (((DownloadState) state).type == 1) {
                            fragment.onDownloadResult((DownloadState) state);
                        }
                    }
                }
                break;
            case 4:
                // The font FontLoader read for "Use": a usable one opens the picker with its file.
                Font loaded = (Font) value;
                FontShopViewModel fontModel = (FontShopViewModel) fragment.getViewModel();
                if (loaded != null && loaded.isUsable() && !TextUtils.isEmpty(loaded.getFontPath())) {
                    fontModel.fontFile = loaded.getFontPath();
                    // Used once: the page shown again later does not open the picker again.
                    fontModel.fontReadyFlow.setValue(null);
                    fragment.onUseItem();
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
