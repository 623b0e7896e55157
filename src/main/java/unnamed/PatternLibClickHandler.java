/*
 * Callback for the pattern library panel. The two constructors differ only in argument order,
 * which selects kind 1 or kind 0. Both kinds run the same collapse step: four binding views go
 * through hideView and three through setViewVisible with false. Kind 1 does only that, and only
 * when the data's categoryId is non-empty. Kind 0 does it for any non-null item, then notifies the
 * selection listener and reselects the item in the panel's list. That reselection matches by id
 * when categoryId is empty, or goes by category otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calmedor.photoframe.ui.view.background.PatternLibView;

import java.util.ArrayList;
import java.util.Iterator;

public final class PatternLibClickHandler implements ValueCallback {
    public final int kind;
    public final PatternLibView patternLibView;
    public final SubPatternData data;

    /**
     * Argument order alone picks the mode: data first gives kind 1, and the view first gives kind
     * 0.
     */
    public PatternLibClickHandler(SubPatternData data, PatternLibView patternLibView) {
        this.kind = 1;
        this.data = data;
        this.patternLibView = patternLibView;
    }

    public PatternLibClickHandler(PatternLibView patternLibView, SubPatternData data) {
        this.kind = 0;
        this.patternLibView = patternLibView;
        this.data = data;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1: {
                PatternItem item = (PatternItem) value;
                int defaultValue = PatternLibView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.data, "$data");
                Intrinsics.checkNotNullParameter(this.patternLibView, "this$0");
                // TextUtils.isEmpty is true for both null and the empty string, so in either case
                // nothing changes and Unit is returned.
                if (!TextUtils.isEmpty((CharSequence) this.data.categoryId)) {
                    PatternLibBinding binding = this.patternLibView.binding;
                    FrameLayout flSubPattern = (FrameLayout) binding.flSubPattern;
                    Intrinsics.checkNotNullExpressionValue(flSubPattern, "flSubPattern");
                    // This collapse sequence is repeated verbatim in the kind 0 path below, so a
                    // change to one copy needs the same change in the other.
                    ViewUtils2.hideView(flSubPattern, null, 3);
                    RecyclerView recyclerPattern = binding.recyclerPattern;
                    Intrinsics.checkNotNullExpressionValue(recyclerPattern, "recyclerPattern");
                    ViewUtils2.setViewVisible(recyclerPattern, false, 0L, 0, null, 15);
                    FrameLayout flBlur = (FrameLayout) binding.flBlur;
                    Intrinsics.checkNotNullExpressionValue(flBlur, "flBlur");
                    ViewUtils2.setViewVisible(flBlur, false, 0L, 0, null, 15);
                    ConstraintLayout clHeader = binding.clHeader;
                    Intrinsics.checkNotNullExpressionValue(clHeader, "clHeader");
                    ViewUtils2.hideView(clHeader, null, 3);
                    AppCompatImageView imageBack = binding.imageBack;
                    Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
                    ViewUtils2.hideView(imageBack, null, 3);
                    AppCompatImageView imageShop = binding.imageShop;
                    Intrinsics.checkNotNullExpressionValue(imageShop, "imageShop");
                    ViewUtils2.setViewVisible(imageShop, false, 0L, 0, null, 15);
                    AppCompatTextView tvNameSubPattern = (AppCompatTextView) binding.tvNameSubPattern;
                    Intrinsics.checkNotNullExpressionValue(tvNameSubPattern, "tvNameSubPattern");
                    ViewUtils2.hideView(tvNameSubPattern, null, 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                PatternItem item = (PatternItem) value;
                int defaultValue = PatternLibView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this.patternLibView, "this$0");
                Intrinsics.checkNotNullParameter(this.data, "$data");
                // A null item skips everything, including the listener call.
                if (item != null) {
                    PatternLibBinding binding = this.patternLibView.binding;
                    FrameLayout flSubPattern = (FrameLayout) binding.flSubPattern;
                    Intrinsics.checkNotNullExpressionValue(flSubPattern, "flSubPattern");
                    ViewUtils2.hideView(flSubPattern, null, 3);
                    RecyclerView recyclerPattern = binding.recyclerPattern;
                    Intrinsics.checkNotNullExpressionValue(recyclerPattern, "recyclerPattern");
                    ViewUtils2.setViewVisible(recyclerPattern, false, 0L, 0, null, 15);
                    FrameLayout flBlur = (FrameLayout) binding.flBlur;
                    Intrinsics.checkNotNullExpressionValue(flBlur, "flBlur");
                    ViewUtils2.setViewVisible(flBlur, false, 0L, 0, null, 15);
                    ConstraintLayout clHeader = binding.clHeader;
                    Intrinsics.checkNotNullExpressionValue(clHeader, "clHeader");
                    ViewUtils2.hideView(clHeader, null, 3);
                    AppCompatImageView imageBack = binding.imageBack;
                    Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
                    ViewUtils2.hideView(imageBack, null, 3);
                    AppCompatImageView imageShop = binding.imageShop;
                    Intrinsics.checkNotNullExpressionValue(imageShop, "imageShop");
                    ViewUtils2.setViewVisible(imageShop, false, 0L, 0, null, 15);
                    AppCompatTextView tvNameSubPattern = (AppCompatTextView) binding.tvNameSubPattern;
                    Intrinsics.checkNotNullExpressionValue(tvNameSubPattern, "tvNameSubPattern");
                    ViewUtils2.hideView(tvNameSubPattern, null, 3);

                    // The listener hears about the selection after the views are collapsed and
                    // before the list selection is updated. A non-null listener is cast to
                    // EditPatternCallback.
                    PatternSelectListener listener = this.patternLibView.selectedPatternListener;
                    // Stays 0 when nothing matches, so a missing id selects and scrolls to the
                    // first position.
                    int index = 0;
                    if (listener != null) {
                        ((EditPatternCallback) listener).onPatternSelected(item, false);
                    }

                    Object found = null;
                    Object categoryId = this.data.categoryId;
                    if (TextUtils.isEmpty((CharSequence) categoryId)) {
                        ArrayList<PatternItem> items = this.patternLibView.items;
                        Iterator<PatternItem> iter = items.iterator();
                        // Linear search by id using TextUtils.equals, which also treats two null
                        // ids as equal. With duplicate ids, the first one wins.
                        while (iter.hasNext()) {
                            PatternItem next = iter.next();
                            if (TextUtils.equals(next.id, item.id)) {
                                found = next;
                                break;
                            }
                        }
                        PatternItem match = (PatternItem) found;
                        if (match != null) {
                            // For example, with item ids a, b, c and a selected id of b, the index
                            // becomes 1. The adapter then selects 1 and the list scrolls to 1.
                            index = items.indexOf(match);
                        }
                        PatternAdapter adapter = this.patternLibView.patternAdapter;
                        if (adapter != null) {
                            // A null adapter skips the selection, but the scroll below still runs.
                            adapter.selectItem(index, null);
                        }
                        recyclerPattern.smoothScrollToPosition(index);
                    } else {
                        // A non-empty categoryId delegates the selection to the adapter by
                        // category and does no scrolling here.
                        PatternAdapter adapter = this.patternLibView.patternAdapter;
                        if (adapter != null) {
                            adapter.selectByCategoryId((String) categoryId);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
