/*
 * Creates a drawing node for a shape described by name, shape, position, size and an enabled flag;
 * which constructor ran fixes kind, and kind picks the node class and the text form.
 */
package unnamed;

public final class ShapeNodeFactory implements qc0 {

    public final int kind;
    public final String name;
    public final r8 SHAPE;
    public final y8 position;
    public final Object size;
    public final boolean enabled;

    public ShapeNodeFactory(final String name, final r8 shape, final r8 position, final w8 size, final boolean enabled) {
        this.kind = 1;
        this.name = name;
        this.SHAPE = shape;
        this.position = position;
        this.size = size;
        this.enabled = enabled;
    }

    @Override
    public fc0 a(final w72 drawable, final c72 composition, final rp layer) {
        final int kind = this.kind;
        // kind 1 yields an n93 and kind 0 an m63, both built from the drawable, the layer and this
        // factory; composition is not used.
        if (kind != 0) {
            return new n93(drawable, layer, this);
        }
        return new m63(drawable, layer, this);
    }

    @Override
    public String toString() {
        final int kind = this.kind;
        if (kind != 0) {
            // Only kind 0 builds the RectangleShape text with position and size; other kinds use
            // Object.toString.
            return super.toString();
        }
        final StringBuilder sb = new StringBuilder("RectangleShape{position=");
        sb.append(this.position);
        sb.append(", size=");
        sb.append((y8)this.size);
        sb.append('}');
        return sb.toString();
    }

    public ShapeNodeFactory(final String name, final y8 position, final q8 size, final r8 shape, final boolean enabled) {
        this.kind = 0;
        this.name = name;
        this.position = position;
        this.size = size;
        this.SHAPE = shape;
        this.enabled = enabled;
    }
}
