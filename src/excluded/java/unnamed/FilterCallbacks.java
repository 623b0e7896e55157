package unnamed;

import com.calmedor.photoframe.ui.activities.edit.editor.TemplateViewEditor;
import com.calmedor.photoframe.ui.activities.edit.frame.TemplateViewFrame;
import com.calmedor.photoframe.ui.activities.edit.freestyle.TemplateViewFreeStyle;
import com.calmedor.photoframe.ui.view.background.LayoutView;
import com.vn.ralralor.entities.FilterInputSource;

/**
 * Forwards to callback according to mode. Modes 0 to 4 take a FilterInputSource and an Integer;
 * any other mode takes an Integer and a Boolean.
 */
public final class FilterCallbacks implements rd1 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ rd1 callback;

    public /* synthetic */ FilterCallbacks(int mode, rd1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // unnamed.rd1
    public final Object h(Object input, Object value) {
        int zero = 0;
        nj4 unit = nj4.a;
        int currentMode = this.mode;
        rd1 function2 = this.callback;
        switch (currentMode) {
            case 0:
                FilterInputSource filterInput = (FilterInputSource) input;
                ((Integer) value).intValue();
                int editorIndex = TemplateViewEditor.DEFAULT_INDEX;
                r60.g("$callbackSuccess", function2);
                r60.g("filterInput", filterInput);
                function2.h(filterInput, Integer.valueOf(zero));
                return unit;
            case 1:
                FilterInputSource filterInput2 = (FilterInputSource) input;
                ((Integer) value).intValue();
                int frameMode = TemplateViewFrame.DEFAULT_MODE;
                r60.g("$callbackSuccess", function2);
                r60.g("filterInput", filterInput2);
                function2.h(filterInput2, Integer.valueOf(zero));
                return unit;
            case 2:
                FilterInputSource filterInput3 = (FilterInputSource) input;
                ((Integer) value).intValue();
                int sameFrameMode = TemplateViewFrame.DEFAULT_MODE;
                r60.g("$callbackSuccess", function2);
                r60.g("filterInput", filterInput3);
                function2.h(filterInput3, Integer.valueOf(zero));
                return unit;
            case 3:
                FilterInputSource filterInput4 = (FilterInputSource) input;
                int intValue = ((Integer) value).intValue();
                int freeStylePosition = TemplateViewFreeStyle.DEFAULT_POSITION;
                r60.g("$callbackSuccess", function2);
                r60.g("filterInput", filterInput4);
                // Modes 3 and 4 pass the received value on unchanged.
                function2.h(filterInput4, Integer.valueOf(intValue));
                return unit;
            case 4:
                FilterInputSource filterInput5 = (FilterInputSource) input;
                int intValue2 = ((Integer) value).intValue();
                int sameFreeStylePosition = TemplateViewFreeStyle.DEFAULT_POSITION;
                r60.g("$callbackSuccess", function2);
                r60.g("filterInput", filterInput5);
                function2.h(filterInput5, Integer.valueOf(intValue2));
                return unit;
            default:
                int intValue3 = ((Integer) input).intValue();
                boolean booleanValue = ((Boolean) value).booleanValue();
                int layoutIndex = LayoutView.DEFAULT_INDEX;
                // Only this mode tolerates a null callback. In that case it does nothing and still
                // returns nj4.a.
                if (function2 != null) {
                    function2.h(Integer.valueOf(intValue3), Boolean.valueOf(booleanValue));
                }
                return unit;
        }
    }
}
