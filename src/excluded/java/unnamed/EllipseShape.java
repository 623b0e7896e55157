/*
 * Shape variant reporting the name "ellipse", with four public corner-size fields.
 */
package unnamed;

public final class EllipseShape extends Shape {
    public CornerSize bottomLeft;
    public CornerSize bottomRight;
    public CornerSize topLeft;
    public CornerSize topRight;

    @Override
    public final String getShapeName() {
        return "ellipse";
    }
}
