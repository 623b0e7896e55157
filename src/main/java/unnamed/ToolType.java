package unnamed;

/**
 * Kinds of brush ink: the brush panel picks one and BrushFactory builds the ink for it.
 */
public enum ToolType {
    NORMAL,
    DASH,
    NEON,
    GLITTER,
    SHAPE,
    ERASER,
    ALPHA,
    GLOW,
    INK
}
