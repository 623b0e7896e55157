/*
 * Observer callback bound to a MultiSelectedActivity, where the index given at construction picks
 * which reaction runs each time a value arrives. Each reaction changes the activity's state (its
 * folders, photos, selected paths, toolbar or empty-state views), and most then call d() on the
 * affected adapters when those adapters are set. invoke always returns Unit. The incoming value is
 * cast to the type the chosen case expects, so a value of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;

import java.util.List;

public final class MultiSelectedCallback implements ValueCallback {
    public final int index;

    public final MultiSelectedActivity activity;
    public MultiSelectedCallback(MultiSelectedActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        // Indexes 0 to 5 each have their own case, and every other index falls through to the
        // select-all reaction.
        switch (index){
            case 0 :
                invoke$lambda$18(activity,(Boolean) o);
                break;
            case 1:
                invoke$lambda$1(activity,(String) o);
                break;
            case 2:
                invoke$lambda$2(activity,(List) o);
                break;
            case 3:
                invoke$lambda$3(activity,(AlbumUpdate) o);
                break;
            case 4 :
                invoke$lambda$4(activity,(Boolean) o);
                break;
            case 5:
                invoke$lambda$5(activity,(Integer) o);
                break;
            default:
                // invoke$lambda$6 takes a primitive boolean, so a null value throws while it is
                // being unboxed.
                invoke$lambda$6(activity,(Boolean) o);
        }
        return unit;
    }

    private static final Unit invoke$lambda$1(MultiSelectedActivity this$0, String path) {
        Intrinsics.checkNotNullParameter("this$0", this$0);
        // The null checks throw if the activity or the path is null, so a null path is never
        // added.
        Intrinsics.checkNotNullParameter("path", path);
        this$0.addSelectedPath(path);
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$2(MultiSelectedActivity this$0, List it) {
        Intrinsics.checkNotNullParameter("this$0", this$0);
        Intrinsics.checkNotNullParameter("it", it);
        // The folder list is cleared and refilled in place, so the adapter's list reference stays
        // valid.
        this$0.folders.clear();
        this$0.folders.addAll(it);
        androidx.recyclerview.widget.g gVar = this$0.folderAdapter;
        if (gVar != null) {
            gVar.d();
        }
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3(MultiSelectedActivity this$0, AlbumUpdate albumUpdate) {
        Intrinsics.checkNotNullParameter("this$0", this$0);
        Intrinsics.checkNotNullParameter("it", albumUpdate);
        String str = albumUpdate.name;
        List photos = albumUpdate.photos;
        // The album's count is updated only when the update requests it; the photo list is always
        // replaced.
        if (albumUpdate.updateCount) {
            AlbumAdapter albumAdapter = this$0.folderAdapter;
            if (albumAdapter != null) {
                albumAdapter.updateAlbumCount(photos.size(), str);
            }
        }
        ((MultiSelectedBinding) this$0.getBinding()).rvPhotos.c0(0);
        this$0.photos.clear();
        this$0.photos.addAll(photos);
        androidx.recyclerview.widget.g gVar = this$0.photoAdapter;
        if (gVar != null) {
            gVar.d();
        }
        CustomToolbar toolbar = this$0.getToolbar();
        toolbar.setTextTitle(str);
        // An empty album shows llEmpty and hides the long-press note; otherwise llEmpty is hidden
        // and the note's visibility follows the stored preference.
        if (this$0.photos.isEmpty()) {
            LinearLayout linearLayout = ((MultiSelectedBinding) this$0.getBinding()).llEmpty;
            Intrinsics.checkNotNullExpressionValue("llEmpty", linearLayout);
            ViewUtils2.show(linearLayout, null, 3);
            AppCompatTextView appCompatTextView = ((MultiSelectedBinding) this$0.getBinding()).tvNoteLongPress;
            Intrinsics.checkNotNullExpressionValue("tvNoteLongPress", appCompatTextView);
            ViewUtils2.hide(appCompatTextView, false, 0L, 0, null, 15);
        } else {
            LinearLayout linearLayout2 = ((MultiSelectedBinding) this$0.getBinding()).llEmpty;
            Intrinsics.checkNotNullExpressionValue("llEmpty", linearLayout2);
            ViewUtils2.hide(linearLayout2, false, 0L, 0, null, 15);
            AppCompatTextView appCompatTextView2 = ((MultiSelectedBinding) this$0.getBinding()).tvNoteLongPress;
            Intrinsics.checkNotNullExpressionValue("tvNoteLongPress", appCompatTextView2);
            ViewUtils2.setVisible(appCompatTextView2, PrefsKt.getPrefs(this$0).getShowLongPressNote());
        }
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$18(MultiSelectedActivity this$0, Boolean it) {
        Intrinsics.checkNotNullParameter("this$0", this$0);
        // Unboxing a null Boolean here throws, so only true or false are valid for cases 0 and 4.
        if (it) {
            this$0.onInitView();
        }
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$4(MultiSelectedActivity this$0, Boolean bl) {
        Intrinsics.checkNotNullParameter("this$0", this$0);
        if (bl) {
            this$0.onObserveData();
        }
        return Unit.INSTANCE;
    }

    /**
     * The Integer is unboxed to a primitive int, so on a List remove picks the entry at that
     * position rather than an equal value.
     */
    private static final Unit invoke$lambda$5(MultiSelectedActivity this$0, int pos) {
        Intrinsics.checkNotNullParameter("this$0", this$0);
        try {
            this$0.selectedPaths.remove(pos);
        } catch (Exception e) {
            e.printStackTrace();
        }
        androidx.recyclerview.widget.g gVar = this$0.photoAdapter;
        if (gVar != null) {
            gVar.d();
        }
        androidx.recyclerview.widget.g gVar2 = this$0.selectedAdapter;
        if (gVar2 != null) {
            gVar2.d();
        }
        this$0.updateCountText();
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$6(MultiSelectedActivity this$0, boolean isSelectAll) {
        Intrinsics.checkNotNullParameter("this$0", this$0);
        if (isSelectAll) {
            this$0.selectAll();
        }
        return Unit.INSTANCE;
    }

}
