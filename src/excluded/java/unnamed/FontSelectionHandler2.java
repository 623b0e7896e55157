package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.calmedor.photoframe.api.model.font.Font;
import com.calmedor.photoframe.model.CollageData;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * kind picks the action: 0 font tap, 1 list load, 2 boolean update, 3 download progress map, 4
 * launch MultiSelectedActivity with a font, any other value category change. handle always returns
 * UnitValue.INSTANCE.
 */
public final class FontSelectionHandler2 implements ResultCallback {
    public final int kind;
    public final FontShopFragment fontShopFragment;

    public FontSelectionHandler2(FontShopFragment fontShopFragment, int i) {
        this.kind = i;
        this.fontShopFragment = fontShopFragment;
    }

    @Override
    public Object handle(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                Font font = (Font) obj;
                // Usable fonts go through the storage permission request first. Others first get a
                // DownloadState passed to onDownloadResult, then showWithCallbackDefaults.
                if (font.isUsable()) {
                    FragmentUtils.requestStoragePermission(fontShopFragment, 0, new FontActionCallback(fontShopFragment, font, 0), 3);
                } else {
                    fontShopFragment.onDownloadResult(new DownloadState(font.getId(), 1, true, false, null, 224));
                    IndexedAction action = new IndexedAction(8, fontShopFragment, font);
                    FontActionCallback actionCallback = new FontActionCallback(fontShopFragment, font, 1);
                    FragmentUtils.showWithCallbackDefaults(fontShopFragment, action, actionCallback, 4);
                }
                break;
            case 1:
                List list = (List) obj;
                ArrayList<Object> adListItem = CollectionUtils3.toMutableList(list);
                // An ad row goes at index 4 when the list is long enough. With 10 items it becomes
                // the fifth row (11 in total); exactly 4 items get it appended; fewer get no ad.
                if (adListItem.size() > 4) {
                    adListItem.add(4, new AdListItem(fontShopFragment.category));
                } else if (adListItem.size() == 4) {
                    adListItem.add(new AdListItem(fontShopFragment.category));
                }
                BaseFrameAdapter frameListAdapter = fontShopFragment.adapter;
                if (frameListAdapter != null) {
                    frameListAdapter.setItems(adListItem);
                }
                BaseFrameAdapter frameListAdapter2 = fontShopFragment.adapter;
                // A network error shows the message and hides the list. Otherwise the list is
                // shown and the progress indicator is stopped.
                if (frameListAdapter2 != null && frameListAdapter2.hasNetworkError()) {
                    AppCompatTextView textView = ((FontShopBinding) fontShopFragment.getBindingView()).tvNetworkShopFont;
                    ViewUtils2.show(textView, null, 3);
                    ViewUtils2.hide(fontShopFragment.getRecyclerView(), false, 0L, 0, null, 15);
                } else {
                    AppCompatTextView textView = ((FontShopBinding) fontShopFragment.getBindingView()).tvNetworkShopFont;
                    ViewUtils2.hide(textView, false, 0L, 0, null, 15);
                    ViewUtils2.show(fontShopFragment.getRecyclerView(), null, 3);
                    fontShopFragment.setProgressVisible(false);
                }
                break;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // On true, progress is shown only if the adapter reports a network error.
                if (booleanValue) {
                    BaseFrameAdapter frameListAdapter3 = fontShopFragment.adapter;
                    if (frameListAdapter3 != null && frameListAdapter3.hasNetworkError()) {
                        fontShopFragment.setProgressVisible(true);
                    }
                    AppCompatTextView textView = ((FontShopBinding) fontShopFragment.getBindingView()).tvNetworkShopFont;
                    ViewUtils2.hide(textView, false, 0L, 0, null, 15);
                } else {
                    BaseFrameAdapter frameListAdapter4 = fontShopFragment.adapter;
                    if (frameListAdapter4 != null && frameListAdapter4.hasNetworkError()) {
                        AppCompatTextView textView2 = ((FontShopBinding) fontShopFragment.getBindingView()).tvNetworkShopFont;
                        ViewUtils2.show(textView2, null, 3);
                        ViewUtils2.hide(fontShopFragment.getRecyclerView(), false, 0L, 0, null, 15);
                    } else {
                        AppCompatTextView textView2 = ((FontShopBinding) fontShopFragment.getBindingView()).tvNetworkShopFont;
                        ViewUtils2.hide(textView2, false, 0L, 0, null, 15);
                        ViewUtils2.show(fontShopFragment.getRecyclerView(), null, 3);
                    }
                    fontShopFragment.setProgressVisible(false);
                }
                break;
            case 3:
                HashMap hashMap = (HashMap) obj;
                // Removal goes through the iterator to avoid ConcurrentModificationException.
                // Finished or failed entries are taken out of the caller's map; the rest stay in
                // it.
                Iterator it = hashMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object object = entry.getValue();
                    DownloadState itemProgress = (DownloadState) object;
                    fontShopFragment.onDownloadResult(itemProgress);
                    if (itemProgress.finished || itemProgress.failed) {
                        it.remove();
                    }
                }
                break;
            case 4:
                Font font2 = (Font) obj;
                if (font2.isUsable()) {
                    Context context = fontShopFragment.getContext();
                    // With no context (fragment detached) no activity is launched.
                    if (context != null) {
                        Intent intent = new Intent(context, MultiSelectedActivity.class);
                        Bundle bundle = new Bundle();
                        CollageData collageData = new CollageData(2, null, null, 0, null, false, false, font2.getFontPath(), 126);
                        bundle.putParcelable("KEY_COLLAGE_DATA", collageData);
                        intent.putExtra("BUNDLE_COLLAGE_DATA", bundle);
                        // 0x24000000 is FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP.
                        intent.addFlags(603979776);
                        fontShopFragment.launcher.launch(intent);
                    }
                }
                break;
            default:
                FontCategory fontCategory = (FontCategory) obj;
                fontShopFragment.category = fontCategory;
                BaseFrameAdapter frameListAdapter5 = fontShopFragment.adapter;
                if (frameListAdapter5 != null) {
                    frameListAdapter5.setCategory(fontCategory);
                }
                break;
        }
        return unit;
    }
}
