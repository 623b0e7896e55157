package unnamed;

import com.calmedor.photoframe.ui.view.brushmodule.BrushLibView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The brush panel's callbacks, kind by call site: 0 a glitter was chosen, 1 scroll the colour list
 * to a position, 2 the glitters were loaded, 3 the pen colours were loaded.
 */
public final class BrushLibAction implements ValueCallback, GlitterCallback {
    public final BrushLibView view;
    public final int kind;

    public BrushLibAction(BrushLibView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    /** Kind 0: the chosen glitter becomes the brush. */
    @Override
    public void onItemClick(Object item) {
        view.applyBrush();
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                view.binding.recyclerColor.smoothScrollToPosition((Integer) value);
                break;
            case 2: {
                // The first glitter is the chosen one until the user picks another.
                List<GlitterItem> glitters = view.glitterAdapter.getItems();
                glitters.clear();
                glitters.addAll((List<GlitterItem>) value);
                if (!glitters.isEmpty()) {
                    glitters.get(0).selected = true;
                }
                view.glitterAdapter.notifyDataSetChanged();
                if (view.penType == ToolType.GLITTER) {
                    view.applyBrush();
                }
                break;
            }
            default: {
                // Each pen keeps its own swatches (its own selection): the picker tile, then the
                // colours. A pen without a colour yet takes the first one.
                List<String> colors = (List<String>) value;
                fill(view.normalColors, colors);
                fill(view.dashColors, colors);
                fill(view.neonColors, colors);
                if (!colors.isEmpty()) {
                    if (view.normalColor.isEmpty()) view.normalColor = colors.get(0);
                    if (view.dashColor.isEmpty()) view.dashColor = colors.get(0);
                    if (view.neonColor.isEmpty()) view.neonColor = colors.get(0);
                }
                ToolType pen = view.penType;
                if (pen == ToolType.NORMAL || pen == ToolType.DASH || pen == ToolType.NEON) {
                    ArrayList<TextChangeEvent> swatches = pen == ToolType.NORMAL ? view.normalColors : pen == ToolType.DASH ? view.dashColors : view.neonColors;
                    view.colorAdapter.setItems(swatches);
                    view.colorAdapter.applySelection(pen == ToolType.NORMAL ? view.normalColor : pen == ToolType.DASH ? view.dashColor : view.neonColor);
                    view.applyBrush();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    private static void fill(ArrayList<TextChangeEvent> swatches, List<String> colors) {
        swatches.clear();
        swatches.add(new TextChangeEvent(1, ""));
        for (String hex : colors) {
            swatches.add(new TextChangeEvent(2, hex));
        }
    }
}
