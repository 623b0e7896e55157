/*
 * Abstract base type that implements DelegateContract and declares no members of its own.
 */
package unnamed;

public abstract class AbstractDelegate implements DelegateContract {
}
