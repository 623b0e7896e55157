/*
 * Exposes one shared default Holder, created once when the class is initialized.
 */
package unnamed;

public abstract class Constants2 {
   public static final Holder DEFAULT = new Holder();
}
