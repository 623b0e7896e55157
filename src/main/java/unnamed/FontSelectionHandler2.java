/*
 * Each instance is one callback whose action is fixed by kind at construction, and every action
 * works on the one fragment it was built with. The actions share the fragment's adapter, its view
 * model and the network message view in its binding. Kinds 1 and 2 apply the same visibility rule:
 * the message is shown and the list hidden only when an adapter exists and holds no rows. Kinds 0
 * and 4 hand a font on, either to the fragment's use, download or unlock paths or to the
 * multi-select screen through the fragment's launcher.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the action: 0 font tap, 1 list load, 2 boolean update, 3 download progress map, 4
 * launch MultiSelectedActivity with a font, any other value a pack became usable (the rows redraw).
 * invoke always returns Unit.INSTANCE.
 */
public final class FontSelectionHandler2 implements Function1<Object, Unit> {
    /**
     * Read on every invoke, so a single instance always performs the same action; a different
     * action needs a different instance.
     */
    public final int kind;
    public final FontShopFragment fontShopFragment;

    public FontSelectionHandler2(FontShopFragment fontShopFragment, int i) {
        this.kind = i;
        this.fontShopFragment = fontShopFragment;
    }

    @Override
    public Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Font font = (Font) obj;
                // A usable font is used; others download, or open the unlock panel when locked.
                FontShopViewModel viewModel = (FontShopViewModel) fontShopFragment.getViewModel();
                // The id is stored before branching, so the use path and the download or unlock
                // path both find the tapped font on the view model.
                viewModel.fontId = font.getId();
                if (font.isUsable()) {
                    viewModel.fontFile = font.getFontPath();
                    fontShopFragment.onUseItem();
                } else {
                    fontShopFragment.downloadOrUnlock(2, font.getId(), font.getFontUrl(), null, font.getLevelVip());
                }
                break;
            case 1:
                List list = (List) obj;
                // The received list is copied into a new list, so adding the ad row leaves the
                // caller's list untouched.
                ArrayList<Object> adListItem = new ArrayList<>(list);
                // An ad row is placed at index 4 whenever there are at least four fonts. Six fonts
                // give fonts at 0 to 3, the ad at 4 and fonts at 5 and 6. Exactly four fonts put
                // the ad at the end, at index 4. Three or fewer fonts get no ad.
                if (adListItem.size() > 4) {
                    adListItem.add(4, new AdItem(null));
                } else if (adListItem.size() == 4) {
                    adListItem.add(new AdItem(null));
                }
                BaseFrameAdapter frameListAdapter = fontShopFragment.adapter;
                if (frameListAdapter != null) {
                    frameListAdapter.setItems(adListItem);
                }
                BaseFrameAdapter frameListAdapter2 = fontShopFragment.adapter;
                // Checked after setItems, so the new rows decide the view. With no adapter the
                // else branch runs, showing the list and hiding the message.
                if (frameListAdapter2 != null && frameListAdapter2.isEmpty()) {
                    AppCompatTextView textView = ((FontShopBinding) fontShopFragment.getBindingView()).tvNetworkShopFont;
                    ViewUtils2.show(textView, null, 3);
                    ViewUtils2.hide(fontShopFragment.getRecyclerView(), false, 0L, 0, null, 15);
                } else {
                    AppCompatTextView textView = ((FontShopBinding) fontShopFragment.getBindingView()).tvNetworkShopFont;
                    ViewUtils2.hide(textView, false, 0L, 0, null, 15);
                    ViewUtils2.show(fontShopFragment.getRecyclerView(), null, 3);
                    // Progress is cleared only once rows are showing; the empty branch leaves it
                    // as it was.
                    fontShopFragment.showProgress(false);
                }
                break;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // True shows progress only while nothing is listed yet, and always hides the
                // network message; false applies the empty-list rule and then always clears
                // progress.
                if (booleanValue) {
                    BaseFrameAdapter frameListAdapter3 = fontShopFragment.adapter;
                    if (frameListAdapter3 != null && frameListAdapter3.isEmpty()) {
                        fontShopFragment.showProgress(true);
                    }
                    AppCompatTextView textView = ((FontShopBinding) fontShopFragment.getBindingView()).tvNetworkShopFont;
                    ViewUtils2.hide(textView, false, 0L, 0, null, 15);
                } else {
                    BaseFrameAdapter frameListAdapter4 = fontShopFragment.adapter;
                    if (frameListAdapter4 != null && frameListAdapter4.isEmpty()) {
                        AppCompatTextView textView2 = ((FontShopBinding) fontShopFragment.getBindingView()).tvNetworkShopFont;
                        ViewUtils2.show(textView2, null, 3);
                        ViewUtils2.hide(fontShopFragment.getRecyclerView(), false, 0L, 0, null, 15);
                    } else {
                        AppCompatTextView textView2 = ((FontShopBinding) fontShopFragment.getBindingView()).tvNetworkShopFont;
                        ViewUtils2.hide(textView2, false, 0L, 0, null, 15);
                        ViewUtils2.show(fontShopFragment.getRecyclerView(), null, 3);
                    }
                    fontShopFragment.showProgress(false);
                }
                break;
            case 3:
                HashMap hashMap = (HashMap) obj;
                // An explicit iterator is used so finished or failed entries can be removed while
                // looping, which a for-each loop over the entry set would not allow.
                Iterator it = hashMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object object = entry.getValue();
                    DownloadState itemProgress = (DownloadState) object;
                    // The shop's map holds every page's downloads: this page takes the fonts' (type 1).
                    if (itemProgress.type != 1) continue;
                    fontShopFragment.onDownloadResult(itemProgress);
                    // The entry is dropped from the received map after its final result is
                    // delivered, so a later pass over the same map does not report it again.
                    // Entries still in progress stay.
                    if (itemProgress.isFinished || itemProgress.isFailed) {
                        it.remove();
                    }
                }
                break;
            case 4:
                Font font2 = (Font) obj;
                // A null font or one not yet usable does nothing, and the ready value is then left
                // in place.
                if (font2 != null && font2.isUsable()) {
                    // Used once: the page shown again later does not open the picker again.
                    ((FontShopViewModel) fontShopFragment.getViewModel()).fontReadyFlow.setValue(null);
                    Context context = fontShopFragment.getContext();
                    // A fragment not attached to a host returns no context, and no screen is
                    // opened.
                    if (context != null) {
                        Intent intent = new Intent(context, MultiSelectedActivity.class);
                        Bundle bundle = new Bundle();
                        // Only the font path comes from the font; every other argument is a fixed
                        // value.
                        CollageData collageData = new CollageData(2, null, null, 0, null, false, false, font2.getFontPath(), 126);
                        bundle.putParcelable("KEY_COLLAGE_DATA", collageData);
                        intent.putExtra("BUNDLE_COLLAGE_DATA", bundle);
                        intent.addFlags(603979776);
                        // The screen opens through the fragment's launcher rather than directly
                        // from the context.
                        fontShopFragment.editorLauncher.launch(intent);
                    }
                }
                break;
            default:
                // Reached for any kind other than 0 to 4. It redraws every row so each one can
                // pick up the new unlock state.
                BaseFrameAdapter frameListAdapter5 = fontShopFragment.adapter;
                if (frameListAdapter5 != null) {
                    frameListAdapter5.notifyDataSetChanged();
                }
                break;
        }
        return unit;
    }
}
