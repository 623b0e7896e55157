/*
 * Contract for a step that maps a value, given a SuspendCallback continuation.
 */
package unnamed;

public interface ResultTransform {
    Object transform(Object obj, SuspendCallback continuation);
}
