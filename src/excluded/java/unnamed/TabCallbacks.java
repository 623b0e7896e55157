/*
 * Contract for adding a tab-selected listener and for receiving tab change and reset notices.
 */
package unnamed;

public interface TabCallbacks {
   void addOnTabSelectedListener(com.google.android.material.tabs.b listener);

   void onTabsChanged();

   void onTabsReset();
}
