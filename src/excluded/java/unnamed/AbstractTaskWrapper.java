/*
 * Abstract subclass of BaseTaskWrapper that adds no members of its own.
 */
package unnamed;

public abstract class AbstractTaskWrapper extends BaseTaskWrapper {
}
