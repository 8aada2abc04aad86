/*
 * Both tests call the static encrypt and decrypt of AesCodec.AesOps directly. One checks that the
 * plain text comes back unchanged; the other checks that a different passphrase ends in
 * BadPaddingException.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The AES codec of job 59: what it encrypts, it decrypts with the same passphrase only. */
public class AesCodecTest {

    @Test
    public void decryptsWhatItEncrypted() {
        String cipherText = AesCodec.AesOps.encrypt("token=42&user=ann", "passphrase");

        assertEquals("token=42&user=ann", AesCodec.AesOps.decrypt(cipherText, "passphrase"));
    }

    /**
     * The test passes only if decrypt throws this exception or a subclass of it. Returning garbled
     * text fails the test.
     */
    @Test(expected = javax.crypto.BadPaddingException.class)
    public void refusesAnotherPassphrase() {
        AesCodec.AesOps.decrypt(AesCodec.AesOps.encrypt("secret", "right"), "wrong");
    }
}
