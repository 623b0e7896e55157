/*
 * Disposable contract that also lets a caller set a listener.
 */
package unnamed;

public interface ListenerCallbacks extends Disposable {
	public void dispose();
	public abstract void setListener(Listener listener);
}
