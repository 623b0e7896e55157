/*
 * Represents a wildcard type such as ? extends T or ? super T for reflection code, with at most
 * one bound of each kind. The constructor normalizes its input so that a lower bound is always
 * paired with Object as the upper bound. equals, hashCode and toString all work from the two
 * stored fields.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/**
 * Supports at most one bound. If a lower bound is set, the upper bound
 * must be Object.class.
 */
public final class WildcardTypeImpl implements WildcardType {

    public final Type upperBound;

    public final Type lowerBound;

    public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
        // The bound counts are checked before any value: more than one lower bound, or anything
        // other than exactly one upper bound, throws IllegalArgumentException.
        if (lowerBounds.length > 1) {
            throw new java.lang.IllegalArgumentException();
        }
        if (upperBounds.length != 1) {
            throw new java.lang.IllegalArgumentException();
        }

        if (lowerBounds.length == 1) {
            if (lowerBounds[0] == null) {
                throw new java.lang.NullPointerException();
            }
            TypeUtils.checkNotPrimitive(lowerBounds[0]);
            // With a lower bound, the single upper bound must be exactly Object.class; for
            // example, upper {Object.class} with lower {String.class} gives ? super String.
            if (upperBounds[0] != Object.class) {
                throw new java.lang.IllegalArgumentException();
            }
            lowerBound = lowerBounds[0];
            upperBound = Object.class;
        } else {
            if (upperBounds[0] == null) {
                throw new java.lang.NullPointerException();
            }
            TypeUtils.checkNotPrimitive(upperBounds[0]);
            lowerBound = null;
            upperBound = upperBounds[0];
        }
    }

    public boolean equals(Object other) {
        // Accepts any WildcardType, not only this class, so a wildcard from the JDK's own
        // reflection can compare equal.
        return other instanceof WildcardType
                && TypeUtils.typesEqual(this, (WildcardType) other);
    }

    public Type[] getLowerBounds() {
        // A new one-element array is built on each call, so callers cannot change the stored
        // bound; with no lower bound, the shared empty array is returned.
        return lowerBound != null ? new Type[] { lowerBound } : TypeUtils.EMPTY_TYPE_ARRAY;
    }

    public Type[] getUpperBounds() {
        return new Type[] { upperBound };
    }

    public int hashCode() {
        // With no lower bound the left term is 1; for example, a bare ? gives 1 ^ (31 +
        // Object.class.hashCode()).
        return (lowerBound != null ? 31 + lowerBound.hashCode() : 1)
                ^ (31 + upperBound.hashCode());
    }

    public String toString() {
        if (lowerBound != null) {
            return "? super " + TypeUtils.typeToString(lowerBound);
        } else if (upperBound == Object.class) {
            return "?";
        } else {
            return "? extends " + TypeUtils.typeToString(upperBound);
        }
    }
}
