/*
 * Handles a pattern chosen in PatternLibView, where caseIndex picks the action. Case 0 applies the
 * pattern with false; cases 1 and 2 preview it and select the position in the adapter; any other
 * value applies it with true. Every case ignores a null pattern, calls the view's listener when
 * one is set, scrolls the pattern list to the stored position and returns Unit.INSTANCE.
 */
package unnamed;

import com.calmedor.photoframe.ui.view.background.PatternLibView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PatternLibCallback implements ValueCallback {

    public final PatternLibView view;
    /**
     * List position that every case scrolls to, and that cases 1 and 2 also select in the adapter.
     */
    public final int position;

    public final int caseIndex;

    public PatternLibCallback(PatternLibView patternLibView, int index, int caseIndex) {
        this.caseIndex = caseIndex;
        view = patternLibView;
        this.position = index;
    }

    @Override
    public final Object invoke(Object obj) {
        final Unit result = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                PatternItem selectedPattern = (PatternItem) obj;
                int ver = PatternLibView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view, "this$0");
                if (selectedPattern != null) {
                    PatternSelectListener listener = view.selectedPatternListener;
                    // The listener is cast to EditPatternCallback, so any other
                    // PatternSelectListener implementation fails with ClassCastException.
                    if (listener != null) {
                        ((EditPatternCallback) listener).applyPattern(selectedPattern, false);
                    }
                    // The list scrolls whenever the pattern is non-null, even when no listener is
                    // set.
                    view.binding.recyclerPattern.smoothScrollToPosition(position);
                }
                return result;
            }
            case 1: {
                PatternItem selectedPattern = (PatternItem) obj;
                int ver = PatternLibView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view, "this$0");
                if (selectedPattern != null) {
                    PatternSelectListener listener = view.selectedPatternListener;
                    if (listener != null) {
                        ((EditPatternCallback) listener).previewPattern(selectedPattern, false);
                    }
                    PatternAdapter patternAdapter = view.patternAdapter;
                    if (patternAdapter != null) {
                        // The adapter selection happens only in the preview cases, and it is
                        // skipped while the adapter is unset.
                        patternAdapter.selectItem(position, null);
                    }
                    view.binding.recyclerPattern.smoothScrollToPosition(position);
                }
                return result;
            }
            // Case 2 runs exactly the same steps as case 1.
            case 2: {
                PatternItem selectedPattern = (PatternItem) obj;
                int ver = PatternLibView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view, "this$0");
                if (selectedPattern != null) {
                    PatternSelectListener listener = view.selectedPatternListener;
                    if (listener != null) {
                        ((EditPatternCallback) listener).previewPattern(selectedPattern, false);
                    }
                    PatternAdapter patternAdapter = view.patternAdapter;
                    if (patternAdapter != null) {
                        patternAdapter.selectItem(position, null);
                    }
                    view.binding.recyclerPattern.smoothScrollToPosition(position);
                }
                return result;
            }
            default: {
                PatternItem selectedPattern = (PatternItem) obj;
                int ver = PatternLibView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view, "this$0");
                if (selectedPattern != null) {
                    PatternSelectListener listener = view.selectedPatternListener;
                    // The default case is the only one that passes true to applyPattern.
                    if (listener != null) {
                        ((EditPatternCallback) listener).applyPattern(selectedPattern, true);
                    }
                    view.binding.recyclerPattern.smoothScrollToPosition(position);
                }
                return result;
            }
        }
    }
}
