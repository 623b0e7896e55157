/*
 * Single-method predicate deciding whether a given string passes a test.
 */
package unnamed;

public interface StringChecker {
    boolean test(String string);
}
