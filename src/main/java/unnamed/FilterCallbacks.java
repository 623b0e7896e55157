/*
 * Adapts a two-argument call according to mode before forwarding it to the wrapped PairCallback.
 * Modes 0 to 2 pass the FilterInputSource on with 0 in place of the received index. Modes 3 and 4
 * pass the received int through unchanged. Any other mode expects an Integer and a Boolean and
 * forwards them only when a callback is present. Every path returns Unit.INSTANCE.
 */
package unnamed;

import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor;
import com.calmedor.photoframe.ui.activities.edit.freestyle.TemplateViewFreeStyle;
import com.calmedor.photoframe.ui.view.background.LayoutView;
import com.vn.ralralor.entities.FilterInputSource;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FilterCallbacks implements PairCallback {
    /**
     * Fixed at construction; it decides both the casts applied to the arguments and what is
     * forwarded.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ PairCallback callback;

    public /* synthetic */ FilterCallbacks(int mode, PairCallback callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input, Object value) {
        int zero = 0;
        Unit unit = Unit.INSTANCE;
        int currentMode = this.mode;
        PairCallback function2 = this.callback;
        switch (currentMode) {
            case 0:
                FilterInputSource filterInput = (FilterInputSource) input;
                ((Integer) value).intValue();
                int editorIndex = TemplateViewEditor.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(function2, "$callbackSuccess");
                Intrinsics.checkNotNullParameter(filterInput, "filterInput");
                // For example, invoke(src, 5) in mode 0 calls the callback with (src, 0).
                function2.invoke(filterInput, Integer.valueOf(zero));
                return unit;
            case 1:
                FilterInputSource filterInput2 = (FilterInputSource) input;
                ((Integer) value).intValue();
                Intrinsics.checkNotNullParameter(function2, "$callbackSuccess");
                Intrinsics.checkNotNullParameter(filterInput2, "filterInput");
                function2.invoke(filterInput2, Integer.valueOf(zero));
                return unit;
            case 2:
                FilterInputSource filterInput3 = (FilterInputSource) input;
                ((Integer) value).intValue();
                Intrinsics.checkNotNullParameter(function2, "$callbackSuccess");
                Intrinsics.checkNotNullParameter(filterInput3, "filterInput");
                function2.invoke(filterInput3, Integer.valueOf(zero));
                return unit;
            case 3:
                FilterInputSource filterInput4 = (FilterInputSource) input;
                int intValue = ((Integer) value).intValue();
                int freeStylePosition = TemplateViewFreeStyle.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(function2, "$callbackSuccess");
                Intrinsics.checkNotNullParameter(filterInput4, "filterInput");
                // Unlike modes 0 to 2, the index is kept: invoke(src, 5) in mode 3 calls the
                // callback with (src, 5).
                function2.invoke(filterInput4, Integer.valueOf(intValue));
                return unit;
            case 4:
                FilterInputSource filterInput5 = (FilterInputSource) input;
                int intValue2 = ((Integer) value).intValue();
                int sameFreeStylePosition = TemplateViewFreeStyle.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(function2, "$callbackSuccess");
                Intrinsics.checkNotNullParameter(filterInput5, "filterInput");
                function2.invoke(filterInput5, Integer.valueOf(intValue2));
                return unit;
            default:
                // In this mode the argument types are reversed from the filter modes: input must
                // be an Integer and value a Boolean.
                int intValue3 = ((Integer) input).intValue();
                boolean booleanValue = ((Boolean) value).booleanValue();
                int layoutIndex = LayoutView.DEFAULT_INDEX;
                // Only this mode tolerates a null callback. In that case it does nothing and still
                // returns Unit.
                if (function2 != null) {
                    function2.invoke(Integer.valueOf(intValue3), Boolean.valueOf(booleanValue));
                }
                return unit;
        }
    }
}
