/*
 * Supplies key material for the crypto code. deriveAesKey turns a passphrase into a 128-bit AES
 * key, which AesCodec uses for both directions. getSignatureHash fingerprints the app's signing
 * certificate as colon-separated hex. Both hash with SHA-1, and the fingerprint is formatted
 * through HexByteFormatter. @file:JvmName exposes these top-level functions to Java as static
 * methods of CryptoKeys.
 */
@file:JvmName("CryptoKeys")

package app.crypto

import android.content.Context
import android.content.pm.PackageManager
import java.io.ByteArrayInputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import javax.crypto.spec.SecretKeySpec

// AES key made of the first 16 bytes of the passphrase's SHA-1 digest.
fun deriveAesKey(passphrase: String): SecretKeySpec {
    return try {
        val sha1 = MessageDigest.getInstance("SHA-1")
        val digest = sha1.digest(passphrase.toByteArray(Charset.forName("UTF-8")))
        // SHA-1 yields 20 bytes, and copyOf(16) keeps the first 16, which is the key length for
        // AES-128.
        SecretKeySpec(digest.copyOf(16), "AES")
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        SecretKeySpec(ByteArray(0), "AES")
    }
}

// Colon-separated SHA-1 fingerprint of the app's first signing certificate.
fun getSignatureHash(context: Context): String {
    try {
        val packageInfo = context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        val certBytes = packageInfo.signatures!![0].toByteArray()
        val certificate = CertificateFactory.getInstance("X509")
            .generateCertificate(ByteArrayInputStream(certBytes)) as X509Certificate
        val sha1 = MessageDigest.getInstance("SHA-1")
        val fingerPrint = sha1.digest(certificate.encoded)
        // Each digest byte becomes two hex digits, so a 20-byte digest gives 20 pairs joined by 19
        // colons.
        return fingerPrint.joinToString(":", transform = HexByteFormatter)
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    } catch (e: CertificateEncodingException) {
        e.printStackTrace()
    }
    // Reached only when one of the two caught exceptions is thrown, so callers then get an empty
    // string; any other exception propagates.
    return ""
}
