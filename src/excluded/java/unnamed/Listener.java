/*
 * Callback interface that receives the navigation menu whenever it changes.
 */
package unnamed;

public interface Listener {

    void onChanged(NavigationMenu menu);
}
