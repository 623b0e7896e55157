package unnamed;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import java.util.List;

/**
 * Builds the ink for a brush kind: the pen, the eraser, the effect pens (alpha, glow, neon) and a
 * dashed pen, the pattern inks (glitter, shape) and the rough ink pen. A glitter or shape without
 * images draws with the plain pen.
 */
public final class BrushFactory {
    private BrushFactory() {
    }

    public static InkBase create(boolean custom, ToolType type, Context context, List<String> sources) {
        InkBase ink;
        if (type == ToolType.ERASER) {
            ink = new EraserTool();
            // The eraser clears the pixels under its path, down to transparent.
            ink.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else if (type == ToolType.ALPHA || type == ToolType.GLOW || type == ToolType.NEON) {
            // 0 blurs inside the stroke, 1 glows outside it, 2 is a white core in a coloured glow.
            ink = new EffectBrush(type == ToolType.ALPHA ? 0 : type == ToolType.GLOW ? 1 : 2);
        } else if ((type == ToolType.GLITTER || type == ToolType.SHAPE) && sources != null && !sources.isEmpty()) {
            // Glitter stamps its images (asset paths); a shape stamps SVG sources in the pen's colour.
            ink = new BrushPatternPainter(context, sources, type == ToolType.SHAPE, false);
        } else if (type == ToolType.INK) {
            ink = new InkStroke();
        } else if (type == ToolType.NORMAL || type == null) {
            ink = new PenStrokeTool();
        } else {
            // A pen that reports the asked kind, so asking for the same kind again keeps it.
            ink = new PenStrokeTool() {
                @Override
                public ToolType getToolType() {
                    return type;
                }
            };
            if (type == ToolType.DASH) {
                ink.paint.setPathEffect(new DashPathEffect(new float[]{40f, 30f}, 0f));
            }
        }
        ink.custom = custom;
        ink.sources = sources;
        return ink;
    }
}
