/*
 * Exposes connectivity as an observable Boolean: while it has active observers it registers a
 * callback for Wi-Fi or cellular networks and starts at false, and it unregisters that callback
 * once observers leave. postValue lets updates arrive from any thread.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

class NetworkMonitorViewModel(application: Application) : LiveData<Boolean>() {
    val connectivityManager = (application.getSystemService(Context.CONNECTIVITY_SERVICE)) as ConnectivityManager

    val networkStates = ArrayList<Network>()

    /** Posted from the connectivity thread. */
    fun setConnected(connected: Boolean) = postValue(connected)

    val networkCallback = SwitchingNetworkCallback(4, this)

    override fun onActive() {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build(),
            networkCallback
        )
        // Reset to false on every activation, so observers see disconnected until a later update
        // arrives.
        postValue(false)
    }

    override fun onInactive() {
        // Pairs with the registration in onActive, so the callback is registered only while
        // observers are active.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
