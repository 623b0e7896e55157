/*
 * Kotlin-compatible function that takes three untyped arguments and returns an untyped result.
 */
package unnamed;

public interface TriFunction extends kotlin.Function<Object> {
  public Object apply(Object p1, Object p2, Object p3);
}
