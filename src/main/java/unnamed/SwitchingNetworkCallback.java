package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's case (4) of the first-commit network callback (its library cases stay in
 * src/excluded): keeps a {@link NetworkMonitorViewModel}'s list of networks and whether one of
 * them reaches the internet.
 */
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
    Object target = this.networkStates;
    Intrinsics.checkNotNullParameter(network, "network");
    super.onAvailable(network);
    NetworkMonitorViewModel networkMonitorViewModel = (NetworkMonitorViewModel) target;
    networkMonitorViewModel.getNetworkStates().add(network);
    // A network counts as usable when it can resolve a root server name.
    try {
      // Resolves through this network only, and blocks the callback until the lookup ends.
      reachable = network.getByName("a.root-servers.net") != null;
    } catch (UnknownHostException unused) {
    }
    // Also connected while any earlier network in the list still resolves.
    if (!reachable) {
      for (Object other : networkMonitorViewModel.getNetworkStates()) {
        if (network.equals(other)) {
          continue;
        }
        try {
          if (((Network) other).getByName("a.root-servers.net") != null) {
            reachable = true;
            break;
          }
        } catch (UnknownHostException unused) {
        }
      }
    }
    networkMonitorViewModel.setConnected(reachable);
  }

  @Override
  public final void onLost(Network network) {
    boolean noneReachable = true;
    Intrinsics.checkNotNullParameter(network, "network");
    super.onLost(network);
    NetworkMonitorViewModel networkMonitorViewModel = (NetworkMonitorViewModel) this.networkStates;
    networkMonitorViewModel.getNetworkStates().remove(network);
    ArrayList arrayList = networkMonitorViewModel.getNetworkStates();
    // Still connected while any remaining network can resolve a root server name.
    if (!(arrayList instanceof Collection) || !arrayList.isEmpty()) {
      Iterator it = arrayList.iterator();
      while (it.hasNext()) {
        Network candidate = (Network) it.next();
        Intrinsics.checkNotNullParameter(candidate, "network");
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
    // An empty list leaves noneReachable true, so losing the last network reports
    // disconnected.
    networkMonitorViewModel.setConnected(!noneReachable);
  }
}
