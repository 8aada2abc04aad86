/*
 * Encrypts UTF-8 text with AES under a key derived from a passphrase and returns the ciphertext as
 * uppercase hex, and decrypt reverses that. Both directions get their key from deriveAesKey, so
 * the same passphrase always gives the same key.
 */
package app.crypto

import java.nio.charset.Charset
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class AesCodec {

    companion object AesOps {

        fun encrypt(text: String, passphrase: String): String {
            val data = text.toByteArray(Charset.forName("UTF-8"))
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply {
                init(Cipher.ENCRYPT_MODE, deriveAesKey(passphrase))
            }
            val encrypted = cipher.doFinal(data)
            return encrypted.joinToString("", transform = HexByteFormatter)
        }

        fun decrypt(data: String, passphrase: String): String {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply {
                val key = deriveAesKey(passphrase)
                init(Cipher.DECRYPT_MODE, SecretKeySpec(key.encoded, "AES"))
            }
            // Every two characters of the input are one hex-encoded byte of the ciphertext.
            val encrypted = data.chunked(2).map {
                val upper = it.toUpperCase(Locale.getDefault())
                // toInt(16) parses the pair, and toByte restores values above 127 as negative
                // bytes: "FF" gives 255, then -1.
                upper.toInt(0x10).toByte()
            }
            val decrypted = cipher.doFinal(encrypted.toByteArray())
            return String(decrypted, Charset.forName("UTF-8"))
        }
    }
}
