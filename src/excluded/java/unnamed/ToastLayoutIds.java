/*
 * Holds the generated resource ID of the toast layout.
 */
package unnamed;

public abstract class ToastLayoutIds {
   public static final int toast_layout = 2131427604;
}
