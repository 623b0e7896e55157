/*
 * Abstract base for a selectable shape. It holds a path, bounds, a region, two handle slots, and
 * floats for scale, rotation and touch tracking that subclasses fill in. The abstract methods
 * report geometry, hit-test a point and check overlap against a ShapeTarget.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import java.util.List;

public abstract class SelectionShape
{
	public final Path path = new Path();
	public final RectF bounds = new RectF();
	/**
	 * Both slots start out null until a subclass stores points in them.
	 */
	public final PointF[] handlePoints = new PointF[2];
	public final Region region = new Region();
	
    public float scaleX, scaleY;
    public float rotation;
    public float downX, downY, lastX, lastY, strokeWidth, minSize;
	
	public abstract RectF getBounds();

	public abstract Path getPath();

	public abstract PointF getCenter();

	public abstract float getRotation();

	public abstract float getScale();

	public abstract List getHandles();

	public abstract boolean containsPoint(final float p0, final float p1);

	public abstract boolean isOverlapping(final ShapeTarget p0);

	public abstract void updateBounds();
	
	public abstract PointF[] getHandlePoints(ShapeTarget target);
	
}
