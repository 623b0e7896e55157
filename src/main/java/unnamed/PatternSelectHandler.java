package unnamed;

import com.calmedor.photoframe.ui.view.background.PatternLibView;

import kotlin.Unit;

/**
 * Told once the main list has selected the entry of a picked colour (kind 1) or sub-list pattern
 * (kind 0): the editor's listener gets the picked item to show and keep.
 */
public final class PatternSelectHandler implements ValueCallback {
    public final int kind;
    public final PatternItem picked;
    public final PatternLibView view;

    public PatternSelectHandler(int kind, PatternItem picked, PatternLibView view) {
        this.kind = kind;
        this.picked = picked;
        this.view = view;
    }

    @Override
    public final Object invoke(Object entry) {
        PatternSelectListener listener = view.selectedPatternListener;
        if (listener instanceof EditPatternCallback) {
            ((EditPatternCallback) listener).onPatternSelected(picked, true);
        }
        return Unit.INSTANCE;
    }
}
