package unnamed;

/**
 * Told after each stroke, undo or redo whether undo and redo are possible.
 */
public interface BrushChangeListener {
    void onStackChanged(boolean canUndo, boolean canRedo);
}
