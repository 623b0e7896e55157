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
    Object target = this.networkStates;
    Intrinsics.checkNotNullParameter(network, "network");
    super.onAvailable(network);
    NetworkMonitorViewModel networkMonitorViewModel = (NetworkMonitorViewModel) target;
    networkMonitorViewModel.getNetworkStates().add(network);
    boolean reachable = resolves(network);
    // Also connected while any earlier network in the list still resolves.
    if (!reachable) {
      for (Object other : networkMonitorViewModel.getNetworkStates()) {
        if (!network.equals(other) && resolves((Network) other)) {
          reachable = true;
          break;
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
        if (resolves(candidate)) {
          noneReachable = false;
          break;
        }
      }
    }
    // An empty list leaves noneReachable true, so losing the last network reports
    // disconnected.
    networkMonitorViewModel.setConnected(!noneReachable);
  }

  /**
   * A network counts as usable when it can resolve a root server name. Resolves through that
   * network only, and blocks the callback until the lookup ends.
   */
  private static boolean resolves(Network network) {
    try {
      return network.getByName("a.root-servers.net") != null;
    } catch (UnknownHostException unused) {
      return false;
    }
  }
}
