/*
 * Wraps a set and, for each event received, notifies listeners with a PreferencesStore built from
 * 9 and that event.
 */
package unnamed;

import java.util.Set;

public final class SetObserver extends AbstractSetWrapper implements EventObserver {

  @Override
  public final void onEvent(yc6 event) {
    notifyListeners(new PreferencesStore(9, event));
  }

  public SetObserver(Set set) {
    super(set);
  }
}
