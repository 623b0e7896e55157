/*
 * Mutable holder for a single Android input event, initially null.
 */
package unnamed;

import android.view.InputEvent;

public final class InputEventHolder {
	 public InputEvent event;
}
