/*
 * One network callback class serving several targets: actionIndex decides what each callback does
 * and what type networkStates is cast to, so a target of the wrong type throws ClassCastException.
 * Index 0 re-reads a NetworkStateTracker's active state on capability changes and losses. Index 1
 * posts a NetworkChangeRunnable to a handler. Index 2 stores or clears the latest capabilities,
 * and index 3 sets a connected flag. Index 4 adds available networks to a NetworkMonitorViewModel;
 * on loss, that same path serves every index other than 0 to 3. Callbacks an index does not handle
 * go to the base class.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/** Network callback whose reaction and target object depend on {@code actionIndex}. */
public final class SwitchingNetworkCallback extends ConnectivityManager.NetworkCallback {
  public final int actionIndex;
  public final Object networkStates;

  public SwitchingNetworkCallback(int actionIndex, Object target) {
    this.actionIndex = actionIndex;
    this.networkStates = target;
  }

  @Override
  public final void onAvailable(Network network) {
    boolean reachable = false;
    int action = this.actionIndex;
    Object target = this.networkStates;
    switch (action) {
      case 1:
        // Posting runs the reaction later on the thread of MainThread.getHandler() instead of the
        // callback's thread. The flag is true here and false in onLost.
        NetworkChangeRunnable networkCallback = new NetworkChangeRunnable(0, this, true);
        MainThread.getHandler().post(networkCallback);
        return;
      case 3:
        ((ConnectivityState) target).connected.set(true);
        return;
      case 4:
        ArgChecks.checkNotNullParameter("network", network);
        super.onAvailable(network);
        NetworkMonitorViewModel networkMonitorViewModel = (NetworkMonitorViewModel) target;
        // The new network is added to the list before the check, but connected is set from this
        // network's lookup alone.
        networkMonitorViewModel.networkStates.add(network);
        // A network counts as usable when it can resolve a root server name.
        try {
          // getByName resolves through this network only and blocks the callback until the lookup
          // ends; UnknownHostException leaves reachable false.
          reachable = network.getByName("a.root-servers.net") != null;
        } catch (UnknownHostException unused) {
        }
        networkMonitorViewModel.setConnected(reachable);
        return;
      default:
        super.onAvailable(network);
        return;
    }
  }

  @Override
  public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
    switch (this.actionIndex) {
      case 0:
        Logger.get().log(NetworkStateTracker.TAG, String.format("Network capabilities changed: %s", capabilities));
        NetworkStateTracker tracker = (NetworkStateTracker) this.networkStates;
        tracker.setState(tracker.getActiveNetworkState());
        return;
      case 2:
        // Locking the class object makes every instance, and any other code locking that class,
        // share one lock for the capabilities write.
        synchronized (NetworkCapabilitiesHolder.class) {
          ((NetworkCapabilitiesHolder) this.networkStates).capabilities = capabilities;
          return;
        }
      default:
        super.onCapabilitiesChanged(network, capabilities);
        return;
    }
  }

  @Override
  public final void onLost(Network network) {
    int action = this.actionIndex;
    boolean noneReachable = true;
    switch (action) {
      case 0:
        Logger logger = Logger.get();
        String str = NetworkStateTracker.TAG;
        logger.log(str, "Network connection lost");
        NetworkStateTracker constraintTracker = (NetworkStateTracker) this.networkStates;
        constraintTracker.setState(constraintTracker.getActiveNetworkState());
        return;
      case 1:
        NetworkChangeRunnable networkCallback = new NetworkChangeRunnable(0, this, false);
        MainThread.getHandler().post(networkCallback);
        return;
      case 2:
        synchronized (NetworkCapabilitiesHolder.class) {
          ((NetworkCapabilitiesHolder) this.networkStates).capabilities = null;
          return;
        }
      case 3:
        ((ConnectivityState) this.networkStates).connected.set(false);
        return;
      default:
        ArgChecks.checkNotNullParameter("network", network);
        super.onLost(network);
        NetworkMonitorViewModel networkMonitorViewModel = (NetworkMonitorViewModel) this.networkStates;
        networkMonitorViewModel.networkStates.remove(network);
        ArrayList arrayList = networkMonitorViewModel.networkStates;
        // Still connected while any remaining network can resolve a root server name.
        if (!(arrayList instanceof Collection) || !arrayList.isEmpty()) {
          Iterator it = arrayList.iterator();
          // The first remaining network that resolves ends the search; until then, one lookup is
          // made per network.
          while (it.hasNext()) {
            Network candidate = (Network) it.next();
            ArgChecks.checkNotNullParameter("network", candidate);
            boolean reachable = false;
            try {
              reachable = candidate.getByName("a.root-servers.net") != null;
            } catch (UnknownHostException unused) {
            }
            if (reachable) {
              noneReachable = false;
              break;
            }
          }
        }
        networkMonitorViewModel.setConnected(!noneReachable);
        return;
    }
  }
}
