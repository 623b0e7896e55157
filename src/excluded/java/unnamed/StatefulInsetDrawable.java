/*
 * An nc2 built from a shape model that reports itself stateful whatever it contains.
 */
package unnamed;

public final class StatefulInsetDrawable extends nc2 {
    @Override
    public final boolean isStateful() {
        return true;
    }

    public StatefulInsetDrawable(hp3 shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }
}
