package es.selvonex.selvonex.common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-256 (CBC, PKCS5 padding) encryption of texts, exchanged as Base64 with the server.
 * The key is a text of 32 characters (see {@link #SHA256(String, int)}) and the IV one of 16.
 */
public class CryptLib {

    private static final int KEY_LENGTH = 32;
    private static final int IV_LENGTH = 16;

    /**
     * One Cipher per instance, reinitialised on every call. Cipher is not thread safe, so an
     * instance should not be shared across threads.
     */
    private final Cipher cipher;

    public CryptLib() throws GeneralSecurityException {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    public String encrypt(String plainText, String key, String iv) throws GeneralSecurityException {
        cipher.init(Cipher.ENCRYPT_MODE, getKey(key), getIv(iv));
        // Encrypts the UTF-8 bytes; decrypt decodes back as UTF-8, so both sides must agree on it.
        byte[] encrypted = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        // Base64.DEFAULT inserts line breaks, and decode accepts them.
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    public String decrypt(String cipherText, String key, String iv) throws GeneralSecurityException {
        cipher.init(Cipher.DECRYPT_MODE, getKey(key), getIv(iv));
        byte[] decrypted = cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    /**
     * Hex SHA-256 of the text, cut to the given length.
     */
    public static String SHA256(String text, int length) throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            hex.append(String.format("%02x", b));
        }
        // Each byte gives two hex characters, 64 in all. A length of 32 gives the 32-character
        // key; 64 or more returns the whole hex string.
        return length < hex.length() ? hex.substring(0, length) : hex.toString();
    }

    private SecretKeySpec getKey(String key) {
        return new SecretKeySpec(toFixedLength(key, KEY_LENGTH), "AES");
    }

    private IvParameterSpec getIv(String iv) {
        return new IvParameterSpec(toFixedLength(iv, IV_LENGTH));
    }

    // The bytes of the text, cut or padded with zeros to the length AES needs
    private byte[] toFixedLength(String text, int length) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        byte[] fixed = new byte[length];
        // Length is counted in UTF-8 bytes, not characters. For example, a 32-character key with
        // one two-byte character loses its last byte.
        System.arraycopy(bytes, 0, fixed, 0, Math.min(bytes.length, length));
        return fixed;
    }
}
