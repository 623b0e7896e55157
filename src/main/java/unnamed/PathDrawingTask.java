/*
 * Draws every path of a stroke onto a canvas, first with the tool's optional secondary paint and
 * then with its main paint, so the main paint lies on top. Mode 0 selects the first branch and any
 * other value the second, and both branches do the same work.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PathDrawingTask implements Function0 {
    public final int mode;
    public final Stroke pointsInfo;
    public final PenStrokeTool styleHolder;
    public final Canvas canvas;

    public PathDrawingTask(Stroke pointsInfo, PenStrokeTool styleHolder, Canvas canvas, int mode) {
        this.mode = mode;
        this.pointsInfo = pointsInfo;
        this.styleHolder = styleHolder;
        this.canvas = canvas;
    }

    @Override
    public final Object invoke() {
        int type = this.mode;
        Unit unit = Unit.INSTANCE;

        switch (type) {
            case 0:
                // The Intrinsics checks throw at once if a captured value is null, before any
                // drawing starts.
                Intrinsics.checkNotNullParameter(pointsInfo, "$pointsInfo");
                Intrinsics.checkNotNullParameter(styleHolder, "");
                Intrinsics.checkNotNullParameter(canvas, "$canvas");

                // The cast requires getPaths to return an ArrayList; an empty list draws nothing
                // and still returns Unit.
                ArrayList path = (ArrayList) pointsInfo.getPaths();
                int i = 0;

                while (i < path.size()) {
                    Object item = path.get(i);
                    Path p = (Path) item;

                    // secondaryPaint is read again for each path, and when it is null only the
                    // main paint is used.
                    Paint fillPaint = styleHolder.secondaryPaint;
                    Canvas c = canvas;

                    if (fillPaint != null) {
                        c.drawPath(p, fillPaint);
                    }

                    c.drawPath(p, styleHolder.paint);
                    i++;
                }

                // Unit is returned because Function0 must produce a value.
                return unit;

            default:
                Intrinsics.checkNotNullParameter(pointsInfo, "$pointsInfo");
                Intrinsics.checkNotNullParameter(styleHolder, "");
                Intrinsics.checkNotNullParameter(canvas, "$canvas");

                ArrayList outline = (ArrayList) pointsInfo.getPaths();
                int idx = 0;

                while (idx < outline.size()) {
                    Object item = outline.get(idx);
                    Path p = (Path) item;

                    Paint fillPaint = styleHolder.secondaryPaint;
                    Canvas cvs = canvas;

                    if (fillPaint != null) {
                        cvs.drawPath(p, fillPaint);
                    }

                    cvs.drawPath(p, styleHolder.paint);
                    idx++;
                }

                return unit;
        }
    }
}
