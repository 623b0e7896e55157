/*
 * Draws an edge as a peak: two straight segments, one from each side of f2, meet at a point above
 * the path's baseline, and both are sized from cornerRadius.
 */
package unnamed;

public final class ArcEdgeShape extends AppUtils {
    public final float cornerRadius;

    public ArcEdgeShape(float f) {
        super(0);
        // The stored radius is 0.001 below the argument; for example, 10 becomes 9.999.
        this.cornerRadius = f - 0.001f;
    }

    @Override
    public final void applyFloatTransform(float f, float f2, float f3, EdgePath path) {
        double d = this.cornerRadius;
        // With d = 10, halfWidth = √2·10/2 ≈ 7.07 and height = √(100 − 50) ≈ 7.07, so the peak
        // sits at y ≈ −4.14, the ends sit at y ≈ 2.93, and both sides slope at 45 degrees.
        float halfWidth = (float) (Math.sqrt(2.0d) * d / 2.0d);
        float height = (float) Math.sqrt(Math.pow(d, 2.0d) - Math.pow(halfWidth, 2.0d));
        // Two lines meeting in a point centered at f2.
        path.reset(f2 - halfWidth, (float) -(Math.sqrt(2.0d) * d - d) + height, 270.0f, 0.0f);
        path.lineTo(f2, (float) -(Math.sqrt(2.0d) * d - d));
        path.lineTo(f2 + halfWidth, (float) -(Math.sqrt(2.0d) * d - d) + height);
    }
}
