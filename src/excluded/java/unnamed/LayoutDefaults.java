/*
 * A DefaultsBase whose equality also needs the other object to be a LayoutDefaults; create() sets
 * its value from a DimensionPair built with 1.
 */
package unnamed;

public final class LayoutDefaults extends DefaultsBase
{
    @Override
    public final boolean equals(final Object o) {
        return o instanceof LayoutDefaults && super.equals(o);
    }
    
    @Override
    public final int hashCode() {
        return super.hashCode();
    }
    
    public static LayoutDefaults create() {
        final LayoutDefaults layoutDefaults = new LayoutDefaults();
        final DimensionPair dimensionPair = new DimensionPair(1);
        layoutDefaults.value = new DimensionSpec(dimensionPair.first, dimensionPair.second);
        return layoutDefaults;
    }
}
