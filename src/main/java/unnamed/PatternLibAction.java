/*
 * Routes one callback into a PatternLibView, chosen by actionId, using the value passed to invoke.
 * Id 0 hands a list to onPatternListLoaded. Ids 1 and 2 replace the color or pattern lists and
 * apply the next queued default background. Id 3 fills the sub-pattern list and restores a
 * selection. Id 4 and every other id handle a chosen PatternItem: they clear one adapter's
 * selection, reset selectedColor and select the matching entry in items. Every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;

import com.calmedor.photoframe.api.model.editor.BackgroundEditor;
import com.calmedor.photoframe.ui.view.background.PatternLibView;

import java.util.List;

public final class PatternLibAction implements ValueCallback {
    /**
     * Fixed at construction. Any value outside 0–4 takes the default branch.
     */
    public final int actionId;
    public final PatternLibView view;

    public PatternLibAction(PatternLibView patternLibView, int actionId) {
        this.actionId = actionId;
        this.view = patternLibView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit2 = Unit.INSTANCE;
        int i6 = this.actionId;
        PatternLibView patternLibView = this.view;
        switch (i6) {
            case 0:
                patternLibView.onPatternListLoaded((List) obj);
                return unit2;
            case 1:
                List list = (List) obj;
                int i7 = PatternLibView.DEFAULT_VALUE;
                // These checks throw before any state changes if the incoming list is null.
                Intrinsics.checkNotNullParameter(patternLibView, "this$0");
                Intrinsics.checkNotNullParameter(list, "list");
                // The contents are replaced in place rather than swapping the list reference, so
                // anything holding colorItems sees the new entries.
                patternLibView.colorItems.clear();
                patternLibView.colorItems.addAll(list);
                CollageAdapter collageAdapter = patternLibView.colorAdapter;
                if (collageAdapter != null) {
                    collageAdapter.notifyDataSetChanged();
                }
                // poll removes the head or yields null when the queue is empty. Only one pending
                // background is applied per list load, and others wait for later loads.
                Pair appStateEvent = (Pair) patternLibView.pendingColorBackgrounds.poll();
                if (appStateEvent != null) {
                    patternLibView.setBackgroundDefault((BackgroundEditor) appStateEvent.getFirst(), (Boolean) appStateEvent.getSecond());
                }
                return unit2;
            case 2:
                List list2 = (List) obj;
                int i8 = PatternLibView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(patternLibView, "this$0");
                Intrinsics.checkNotNullParameter(list2, "list");
                // Same pattern as the color branch, but only the backing list and its pending
                // queue are touched here.
                patternLibView.patternItems.clear();
                patternLibView.patternItems.addAll(list2);
                Pair appStateEvent2 = (Pair) patternLibView.pendingPatternBackgrounds.poll();
                if (appStateEvent2 != null) {
                    patternLibView.setBackgroundDefault((BackgroundEditor) appStateEvent2.getFirst(), (Boolean) appStateEvent2.getSecond());
                }
                return unit2;
            case 3:
                SubPatternData offerLabels = (SubPatternData) obj;
                int i9 = PatternLibView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(patternLibView, "this$0");
                Intrinsics.checkNotNullParameter(offerLabels, "data");
                // The list is refreshed and the adapter notified before the search below, so the
                // index found matches what the adapter shows.
                patternLibView.subPatternItems.clear();
                patternLibView.subPatternItems.addAll(offerLabels.items);
                PatternAdapter patternAdapter = patternLibView.subPatternAdapter;
                if (patternAdapter != null) {
                    patternAdapter.notifyDataSetChanged();
                }
                String str = offerLabels.selectedKey;
                String str2 = offerLabels.categoryId;
                // An empty selectedKey means the current selectedColor is searched for again.
                // Otherwise selectedKey becomes the new selectedColor first. Both paths fall back
                // to selecting categoryId on the main adapter when no sub-pattern path matches.
                if (TextUtils.isEmpty(str)) {
                    Object value = null;
                    for (Object obj2 : patternLibView.subPatternItems) {
                        // The match is by path. TextUtils.equals is null-safe, so two null paths
                        // count as equal.
                        if (TextUtils.equals(((PatternItem) obj2).path, patternLibView.selectedColor)) {
                            value = obj2;
                            break;
                        }
                    }
                    PatternItem patternItem = (PatternItem) value;
                    int iIndexOf = patternItem != null ? patternLibView.subPatternItems.indexOf(patternItem) : -1;
                    if (iIndexOf >= 0) {
                        PatternAdapter patternAdapter2 = patternLibView.subPatternAdapter;
                        if (patternAdapter2 != null) {
                            // Here the handler gets (data, view). The other branch passes (view,
                            // data), which calls a different constructor.
                            patternAdapter2.selectItem(iIndexOf, new PatternLibClickHandler(offerLabels, patternLibView));
                        }
                    } else if (!TextUtils.isEmpty(str2) && (patternAdapter = patternLibView.patternAdapter) != null) {
                        patternAdapter.selectByCategoryId(str2);
                    }
                } else {
                    // selectedColor is updated even when the key is not found in the new list.
                    patternLibView.selectedColor = str;
                    Object value2 = null;
                    for (Object obj3 : patternLibView.subPatternItems) {
                        if (TextUtils.equals(((PatternItem) obj3).path, str)) {
                            value2 = obj3;
                            break;
                        }
                    }
                    PatternItem patternItem2 = (PatternItem) value2;
                    int iIndexOf2 = patternItem2 != null ? patternLibView.subPatternItems.indexOf(patternItem2) : -1;
                    if (iIndexOf2 >= 0) {
                        PatternAdapter patternAdapter3 = patternLibView.subPatternAdapter;
                        if (patternAdapter3 != null) {
                            // Same lookup as above, but with the key just stored as selectedColor.
                            patternAdapter3.selectItem(iIndexOf2, new PatternLibClickHandler(patternLibView, offerLabels));
                        }
                    } else if (!TextUtils.isEmpty(str2) && (patternAdapter = patternLibView.patternAdapter) != null) {
                        patternAdapter.selectByCategoryId(str2);
                    }
                }
                return unit2;
            case 4:
                PatternItem patternItem3 = (PatternItem) obj;
                int i10 = PatternLibView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(patternLibView, "this$0");
                Intrinsics.checkNotNullParameter(patternItem3, "patternItem");
                // A chosen item here clears the sub-pattern selection. The default branch clears
                // the color selection instead.
                PatternAdapter patternAdapter4 = patternLibView.subPatternAdapter;
                if (patternAdapter4 != null) {
                    patternAdapter4.clearSelection();
                }
                patternLibView.setSelectedState(false);
                // Reset to "", not null, so TextUtils.equals lookups against it match only empty
                // paths.
                patternLibView.selectedColor = "";
                PatternAdapter patternAdapter5 = patternLibView.patternAdapter;
                if (patternAdapter5 != null) {
                    patternAdapter5.selectedColor = null;
                    patternAdapter5.notifyDataSetChanged();
                }
                Object value3 = null;
                // The first entry with the same id wins. Intrinsics.areEqual treats two null ids
                // as equal.
                for (Object obj4 : patternLibView.items) {
                    if (Intrinsics.areEqual(((PatternItem) obj4).id, patternItem3.id)) {
                        value3 = obj4;
                        break;
                    }
                }
                PatternItem patternItem4 = (PatternItem) value3;
                if (patternItem4 != null) {
                    int iIndexOf3 = patternLibView.items.indexOf(patternItem4);
                    PatternAdapter patternAdapter6 = patternLibView.patternAdapter;
                    if (patternAdapter6 != null) {
                        // PatternSelectHandler mode 1 is used here and mode 0 in the default
                        // branch.
                        patternAdapter6.selectItem(iIndexOf3, new PatternSelectHandler(1, patternItem3, patternLibView));
                    }
                }
                return unit2;
            default:
                PatternItem patternItem5 = (PatternItem) obj;
                int i11 = PatternLibView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(patternLibView, "this$0");
                Intrinsics.checkNotNullParameter(patternItem5, "patternItem");
                // Mirrors case 4, but clears the color adapter's selection rather than the
                // sub-pattern adapter's.
                CollageAdapter collageAdapter2 = patternLibView.colorAdapter;
                if (collageAdapter2 != null) {
                    collageAdapter2.clearColorSelection();
                }
                patternLibView.setSelectedState(false);
                patternLibView.selectedColor = "";
                PatternAdapter patternAdapter7 = patternLibView.patternAdapter;
                if (patternAdapter7 != null) {
                    patternAdapter7.selectedColor = null;
                    patternAdapter7.notifyDataSetChanged();
                }
                Object value4 = null;
                for (Object obj5 : patternLibView.items) {
                    PatternItem patternItem6 = (PatternItem) obj5;
                    // Both id and source must match. An entry with the same id but another source
                    // is skipped. For example, id "p1" from two sources selects only the one whose
                    // source matches.
                    if (Intrinsics.areEqual(patternItem6.id, patternItem5.id) && Intrinsics.areEqual(patternItem6.source, patternItem5.source)) {
                        value4 = obj5;
                        break;
                    }
                }
                PatternItem patternItem7 = (PatternItem) value4;
                if (patternItem7 != null) {
                    int iIndexOf4 = patternLibView.items.indexOf(patternItem7);
                    PatternAdapter patternAdapter8 = patternLibView.patternAdapter;
                    if (patternAdapter8 != null) {
                        patternAdapter8.selectItem(iIndexOf4, new PatternSelectHandler(0, patternItem5, patternLibView));
                    }
                }
                return unit2;
        }
    }
}
