/*
 * A context element that exposes its context key through getKey.
 */
package unnamed;

public interface KeyProvider extends ContextElement {
  public ContextKey getKey();
}
