/*
 * Encrypts and decrypts strings with AES-128 in CBC mode with PKCS5 padding, under a key held in a
 * static field. encrypt returns the Base64 ciphertext and the Base64 IV joined by ":", and decrypt
 * splits that same form and reverses the steps, so both methods depend on the same key.
 */
package com.tornevo.core.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class JavaAESCipher {

    private static String CIPHER_NAME = "AES/CBC/PKCS5PADDING";

    /**
     * Counted in characters; the key is turned into bytes with ISO-8859-1, one byte per character,
     * so 16 characters give a 128-bit key.
     */
    private static int CIPHER_KEY_LEN = 16; //128 bits

    private static String KEY = "PLACEHOLDER_KEY_";

    public static String encrypt(String iv, String test) {

        //encrypt
        try {

            // Pads with '0' or truncates to exactly 16 characters, e.g. a 12-character key gets
            // "0000"; this rewrites the static KEY, so only the first call changes it.
            if (KEY.length() < CIPHER_KEY_LEN) {
                int numPad = CIPHER_KEY_LEN - KEY.length();

                for(int i = 0; i < numPad; i++){
                    KEY += "0"; //0 pad to len 16 bytes
                }

            } else if (KEY.length() > CIPHER_KEY_LEN) {
                KEY = KEY.substring(0, CIPHER_KEY_LEN); //truncate to 16 bytes
            }

            // The IV string's ISO-8859-1 bytes are used directly, so it must be exactly 16
            // single-byte characters or init throws InvalidAlgorithmParameterException.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes("ISO-8859-1"));

            SecretKeySpec keyspec = new SecretKeySpec(KEY.getBytes("ISO-8859-1"), "AES");

            Cipher cipher = Cipher.getInstance(CIPHER_NAME);

            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivParameterSpec);

            // getBytes() uses the platform default charset, as does new String in decrypt, so both
            // ends need the same default for text to round-trip.
            byte[] encrypted = cipher.doFinal(test.getBytes());

            // Base64.DEFAULT adds line breaks and a trailing newline to each part; decrypt decodes
            // with DEFAULT as well, which accepts them.
            return Base64.encodeToString(encrypted, Base64.DEFAULT) + ":" + Base64.encodeToString(iv.getBytes("ISO-8859-1"), Base64.DEFAULT);

        } catch (Exception e) {
            // On any failure the error is printed and null is returned, while decrypt returns ""
            // instead.
            e.printStackTrace();
        }

        return null;
    }

    public static String decrypt(String encryptedTestAndIV) {

        try {
            String encryptedTest = null;
            String IV = null;

            if (KEY.length() < CIPHER_KEY_LEN) {
                int numPad = CIPHER_KEY_LEN - KEY.length();

                for(int i = 0; i < numPad; i++){
                    KEY += "0"; //0 pad to len 16 bytes
                }

            } else if (KEY.length() > CIPHER_KEY_LEN) {
                KEY = KEY.substring(0, CIPHER_KEY_LEN); //truncate to 16 bytes
            }

            // Input format is "<ciphertext>:<iv>", both Base64
            String[] testAndIV = encryptedTestAndIV.split(":");

            encryptedTest = testAndIV[0];
            IV = testAndIV[1];


            IvParameterSpec ivParameterSpec = new IvParameterSpec(Base64.decode(IV, Base64.DEFAULT));

            SecretKeySpec keyspec = new SecretKeySpec(KEY.getBytes("ISO-8859-1"), "AES");
            Cipher cipher = Cipher.getInstance(CIPHER_NAME);

            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivParameterSpec);
            byte[] decrypted = cipher.doFinal(Base64.decode(encryptedTest, Base64.DEFAULT));

            return new String(decrypted);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
}
