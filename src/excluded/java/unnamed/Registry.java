/*
 * Interface holding only the shared DEFAULT RegistryDefaults constant.
 */
package unnamed;

public interface Registry {
   RegistryDefaults DEFAULT = new RegistryDefaults();
}
