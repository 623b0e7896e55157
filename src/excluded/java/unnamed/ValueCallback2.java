/*
 * Callback that receives the new value when a control's value changes.
 */
package unnamed;

public interface ValueCallback2 {
  void onValueChanged(ControlItem control, Object value);
}
