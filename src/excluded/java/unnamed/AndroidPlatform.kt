/*
 * Handles TLS socket setup, certificate chain cleaning, close guards and the cleartext check on
 * Android. The init block builds the socket adapter list once, in a fixed order: Android10, then
 * Conscrypt, Deferred and Provider. configureTlsExtensions and selectProtocol both hand the socket
 * to the first adapter in that list whose matchesSocket accepts it. If no adapter matches, nothing
 * is configured and no protocol is returned. From API level R upward, close guards are platform
 * CloseGuard objects that are opened as soon as they are created.
 */
package unnamed

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import android.util.CloseGuard
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class AndroidPlatform : Platform() {
    private val validSocketAdapters: List<SocketAdapter>

    init {
        // Slot 0 stays null when Android10SocketAdapter reports itself unsupported. The other
        // three slots are always filled, and each is checked later by isSupported.
        val adapters: Array<SocketAdapter?> = arrayOfNulls(4)
        adapters[0] = if (Android10SocketAdapter.isSupported()) Android10SocketAdapter() else null
        adapters[1] = StandardSocketAdapter(ConscryptSocketAdapterFactory.factory)
        adapters[2] = StandardSocketAdapter(DeferredSocketAdapterFactory.factory)
        adapters[3] = StandardSocketAdapter(ProviderSocketAdapterFactory.factory)

        // Nulls are dropped first and then unsupported adapters, while the array order is kept.
        // That order sets which adapter wins when several match the same socket.
        validSocketAdapters = adapters
                .let { list ->
                    val result = arrayListOf<SocketAdapter>()
                    list.forEach {
                        if (it != null)
                            result.add(it)
                    }

                    result
                }
                .filter(SocketAdapter::isSupported)
    }

    override fun buildCertificateChainCleaner(
        trustManager: X509TrustManager
    ): CollectionUtils? {
        // The constructor throws IllegalArgumentException when it cannot wrap the given trust
        // manager. That case leaves extensions null, so the superclass cleaner is used instead.
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
            null
        }
        val cleaner = if (extensions != null) AndroidCertificateChainCleaner(trustManager, extensions) else null
        // Fallback to something reasonable.
        return cleaner ?: super.buildCertificateChainCleaner(trustManager)
    }

    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Only the first matching adapter configures the socket, and a socket no adapter accepts
        // is left untouched.
        validSocketAdapters.firstOrNull { it.matchesSocket(sslSocket) }?.configureTlsExtensions(
                sslSocket,
                hostname,
                protocols
        )
    }

    override fun selectProtocol(sslSocket: SSLSocket
    ): String? = validSocketAdapters.firstOrNull { it.matchesSocket(sslSocket) }?.selectedProtocol(sslSocket)

    override fun createCloseGuard(): Any? {
        // On R and above the guard is opened before it is returned, so logCloseGuardWarning can
        // later call warnIfOpen on it.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val closeGuard = CloseGuardHelper.create()
            CloseGuardHelper.open(closeGuard)
            closeGuard
        } else {
            super.createCloseGuard()
        }
    }

    override fun isCleartextTrafficPermitted(hostname: String): Boolean =
        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(
                hostname
        )

    override fun logCloseGuardWarning(
        closer: String,
        closeGuard: Any?
    ) {
        // On R and above, the cast expects the CloseGuard object that createCloseGuard returns on
        // the same API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            (closeGuard as CloseGuard).warnIfOpen()
        } else {
            super.logCloseGuardWarning(closer, closeGuard)
        }
    }

    companion object {
        /**
         * This is computed once, when the companion object loads. It is true only on a Dalvik VM
         * at API level Q (29) or higher.
         */
        val isAndroid10Dalvik = "Dalvik" == System.getProperty("java.vm.name") &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
