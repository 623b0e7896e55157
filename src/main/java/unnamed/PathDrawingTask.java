package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathDrawingTask implements Action {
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
        NoResult unit = NoResult.INSTANCE;

        switch (type) {
            case 0:
                ArgChecks.checkNotNullParameter("$pointsInfo", pointsInfo);
                ArgChecks.checkNotNullParameter("", styleHolder);
                ArgChecks.checkNotNullParameter("$canvas", canvas);

                ArrayList path = (ArrayList) pointsInfo.getPaths();
                int i = 0;

                while (i < path.size()) {
                    Object item = path.get(i);
                    Path p = (Path) item;

                    Paint fillPaint = styleHolder.fillPaint;
                    Canvas c = canvas;

                    if (fillPaint != null) {
                        c.drawPath(p, fillPaint);
                    }

                    c.drawPath(p, styleHolder.strokePaint);
                    i++;
                }

                return unit;

            default:
                ArgChecks.checkNotNullParameter("$pointsInfo", pointsInfo);
                ArgChecks.checkNotNullParameter("", styleHolder);
                ArgChecks.checkNotNullParameter("$canvas", canvas);

                ArrayList outline = (ArrayList) pointsInfo.getPaths();
                int idx = 0;

                while (idx < outline.size()) {
                    Object item = outline.get(idx);
                    Path p = (Path) item;

                    Paint fillPaint = styleHolder.fillPaint;
                    Canvas cvs = canvas;

                    if (fillPaint != null) {
                        cvs.drawPath(p, fillPaint);
                    }

                    cvs.drawPath(p, styleHolder.strokePaint);
                    idx++;
                }

                return unit;
        }
    }
}
