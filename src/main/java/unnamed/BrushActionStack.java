package unnamed;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.view.View;

import com.calmedor.photoframe.ui.view.brushmodule.BrushDrawView;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/**
 * History of a BrushDrawView. patterns holds every ink used, in order of first use; undoItems
 * holds the ink of each stroke in drawing order, redoItems the inks of undone strokes. Undo and
 * redo move one stroke and redraw the bitmap by replaying all kept strokes in drawing order.
 */
public final class BrushActionStack {
    public ArrayList patterns;
    public ArrayList undoItems;
    public ArrayList redoItems;
    public Canvas canvas;
    public View view;

    /** An ink seen for the first time is registered; an ink already known has drawn a stroke. */
    public final void add(InkBase ink) {
        if (!patterns.contains(ink)) {
            patterns.add(ink);
            return;
        }
        undoItems.add(ink);
        redoItems.clear();
        for (Object item : patterns) {
            ((InkBase) item).redoStrokes.clear();
        }
    }

    public final boolean canUndo() {
        return !undoItems.isEmpty();
    }

    public final boolean canRedo() {
        return !redoItems.isEmpty();
    }

    public final boolean hasActions() {
        return !undoItems.isEmpty();
    }

    public final void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public final void undo() {
        if (undoItems.isEmpty()) {
            return;
        }
        InkBase ink = (InkBase) undoItems.remove(undoItems.size() - 1);
        ink.undoStroke();
        redoItems.add(ink);
        redrawAndNotify(ink);
    }

    public final void redo() {
        if (redoItems.isEmpty()) {
            return;
        }
        InkBase ink = (InkBase) redoItems.remove(redoItems.size() - 1);
        ink.redoStroke();
        undoItems.add(ink);
        redrawAndNotify(ink);
    }

    private void redrawAndNotify(InkBase ink) {
        Canvas target = canvas != null ? canvas : ink.canvas;
        if (target != null) {
            target.drawColor(0, PorterDuff.Mode.CLEAR);
            redraw(target, null);
        }
        if (view != null) {
            view.invalidate();
            if (view instanceof BrushDrawView) {
                ((BrushDrawView) view).notifyChanged();
            }
        }
    }

    /** Replays every kept stroke onto canvas in drawing order, then calls onDone. */
    public final void redraw(Canvas canvas, Function0 onDone) {
        HashMap<InkBase, Integer> next = new HashMap<>();
        for (Object item : undoItems) {
            InkBase ink = (InkBase) item;
            int index = next.containsKey(ink) ? next.get(ink) : 0;
            if (index < ink.strokes.size()) {
                ink.prepareCanvas(canvas);
                ink.replayStroke(canvas, ink.strokes.get(index));
            }
            next.put(ink, index + 1);
        }
        if (onDone != null) {
            onDone.invoke();
        }
    }
}
