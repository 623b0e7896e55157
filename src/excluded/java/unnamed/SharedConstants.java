/*
 * Exposes one SharedHelper instance, created when the interface initializes and shared by every
 * reader.
 */
package unnamed;

public interface SharedConstants {
    public static final SharedHelper sharedInstance = new SharedHelper();
}
