package unnamed;

import com.calmedor.photoframe.ui.view.background.PatternLibView;

import kotlin.Unit;

/**
 * Told when the panel restores a background of the colour picker (setBackgroundDefault): the
 * picker shows the editor's colour and the list scrolls to it.
 */
public final class BlurPathAction implements ValueCallback {
    public final String color;
    public final PatternLibView view;
    public final int position;

    public BlurPathAction(String color, PatternLibView view, int position) {
        this.color = color;
        this.view = view;
        this.position = position;
    }

    @Override
    public final Object invoke(Object item) {
        view.setColorSelected(color);
        view.binding.recyclerPattern.smoothScrollToPosition(position);
        return Unit.INSTANCE;
    }
}
