/*
 * Derives an AES key from a seed and uses it to turn a payload into Base64 ciphertext and back
 * again.
 */
package com.cyvenia.InsuranceAgent.database;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encodes the developer payload of a purchase with a seed, so that decrypt(seed, encrypt(seed, x))
 * gives x back on any device. The result is Base64 text, safe to send as a payload.
 */
public class PurchaseVerifier {

    public String encrypt(String seed, String plain) throws GeneralSecurityException {
        byte[] data = cipher(seed, Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the whole result on one line, with no line breaks.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public String decrypt(String seed, String encoded) throws GeneralSecurityException {
        // A wrong seed or altered text normally fails in doFinal with BadPaddingException, which
        // is a GeneralSecurityException.
        byte[] data = cipher(seed, Cipher.DECRYPT_MODE).doFinal(Base64.decode(encoded, Base64.NO_WRAP));
        return new String(data, StandardCharsets.UTF_8);
    }

    private Cipher cipher(String seed, int mode) throws GeneralSecurityException {
        // The first 16 bytes of the seed's SHA-256 digest form a 128-bit key, so the same seed
        // gives the same key on every device.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
        // PKCS5 padding rounds up to whole 16-byte blocks, so a 10-byte payload encrypts to 16
        // bytes, which is 24 Base64 characters.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"));
        return cipher;
    }
}
