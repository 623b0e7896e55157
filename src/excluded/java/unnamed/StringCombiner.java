/*
 * Declares one call that builds a single string from a name and a value.
 */
package unnamed;

public interface StringCombiner {

    String join(String name, String value);
}
