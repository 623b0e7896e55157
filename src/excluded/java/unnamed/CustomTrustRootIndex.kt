/*
 * Finds the trusted root for a certificate by calling a lookup method on an X509TrustManager
 * through reflection, and returns null when that lookup throws.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

data class CustomTrustRootIndex(
    private val trustManager: X509TrustManager,
    private val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {

    /**
     * @throws AssertionError instead of IllegalAccessException
     */
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        try {
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            return trustAnchor.getTrustedCert()
        } catch (e: IllegalAccessException) {
            // An inaccessible method is treated as a programming error rather than as a missing
            // root.
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            // Any exception thrown inside the invoked method is treated as meaning there is no
            // matching anchor.
            return null
        }
    }
}
