package unnamed;

import java.util.List;

/**
 * The brush last asked of a BrushDrawView: ink kind, colour, size and pattern sources.
 */
public final class BrushState {
    public final boolean custom;
    public final ToolType type;
    public final int color;
    public final float size;
    public final List<String> sources;

    public BrushState(boolean custom, ToolType type, int color, float size, List<String> sources) {
        this.custom = custom;
        this.type = type;
        this.color = color;
        this.size = size;
        this.sources = sources;
    }
}
