/*
 * Cleans a certificate chain on demand, with kind selecting how chain and host are read. With kind
 * 0 they are a certificate list and a host string, passed through the optional chainCleaner. Any
 * other kind takes peer certificates and the target hostname from wrapper objects.
 */
package tls

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class ChainCleanerTask(
    val trust: TrustConfig,
    val chain: Any?,
    val host: Any?,
    val kind: Int,
) : () -> List<Certificate> {
    fun cleanCertificates(): List<Certificate> = when (kind) {
        0 -> {
            val config = trust.chainCleaner
            val base = if (config != null) {
                config.clean(chain as List<Certificate>, host as String)
            } else {
                chain as List<Certificate>
            }
            // Each returned certificate is cast to X509Certificate.
            base.map { it as X509Certificate }
        }
        else -> trust.chainCleaner!!.clean((chain as BuildDetailsState).peerCertificates(), (host as ChainRequest).target.hostname)
    }

    override fun invoke(): List<Certificate> = cleanCertificates()
}
