/*
 * Maps any value to a DeferredResult.
 */
package unnamed;

public interface ResultMapper {
    DeferredResult transform(Object obj);
}
