/*
 * Interface for objects that supply a ResourceRegistry through getConfig.
 */
package unnamed;

public interface ConfigProvider {

   ResourceRegistry getConfig();
}
