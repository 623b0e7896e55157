/*
 * Listener contract with separate start, end and cancel notifications for an animation.
 */
package unnamed;

public interface AnimationCallbacks {
    public abstract void onCancel();

    public abstract void onEnd();

    public abstract void onStart();
}
