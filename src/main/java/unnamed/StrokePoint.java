package unnamed;

import android.graphics.PointF;

/** One stamp of a pattern stroke: where its image goes, whether it starts the stroke, how it is turned. */
public final class StrokePoint {
    public final PointF position;
    public final StrokeType type;
    public final StrokeInfo info;

    public StrokePoint(PointF position, StrokeType type, StrokeInfo info) {
        this.position = position;
        this.type = type;
        this.info = info;
    }
}
