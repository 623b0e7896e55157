/*
 * Hand-built singleton instance of the AnnotationMarker annotation with no members. It equals any
 * AnnotationMarker and prints as @ followed by the annotation's class name and (). Its hash of 0
 * matches the Annotation contract for a member-less annotation.
 */
package unnamed;

public final class MarkerAnnotation implements AnnotationMarker {
    public static final MarkerAnnotation INSTANCE = new MarkerAnnotation();

    @Override
    public final Class annotationType() {
        return AnnotationMarker.class;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof AnnotationMarker;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + AnnotationMarker.class.getName() + "()";
    }
}
