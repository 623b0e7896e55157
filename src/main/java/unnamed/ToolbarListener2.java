/*
 * Declares nothing of its own; every callback comes from ToolbarListener.
 */
package unnamed;

public interface ToolbarListener2 extends ToolbarListener {
}
