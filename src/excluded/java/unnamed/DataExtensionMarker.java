/*
 * Marks a type as a BaseContract extension without adding any members of its own.
 */
package unnamed;

public interface DataExtensionMarker extends BaseContract {
}
