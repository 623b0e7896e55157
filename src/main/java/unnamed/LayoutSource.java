package unnamed;

/** The SVG asset a mirror layout is drawn from, with the width and height its paths use. */
public final class LayoutSource {
    public final String fileName;
    public final float width;
    public final float height;

    public LayoutSource(String fileName, float width, float height) {
        this.fileName = fileName;
        this.width = width;
        this.height = height;
    }
}
