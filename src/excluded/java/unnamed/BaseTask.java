/*
 * Abstract task whose subclasses implement run(); onStart() is an optional hook that does nothing
 * by default.
 */
package unnamed;

public abstract class BaseTask {
    public abstract void run();

    public void onStart() {
    }
}
