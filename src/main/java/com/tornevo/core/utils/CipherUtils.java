/*
 * Produces an AES/CTR cipher set up for decryption, with Constants.CRYP_IV as the counter block.
 * getCipher builds a key from a fixed string, stores its Base64 form through LoginManager, reads
 * it back and decodes it into the key actually used. The key, IV spec and cipher are also kept in
 * static fields, so every call replaces the shared cipher.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.util.Base64;

import com.tornevo.core.constant.Constants;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils {
    private static SecretKeySpec mSecretKeySpec;
    private static IvParameterSpec mIvParameterSpec;
    private static Cipher mCipher;
    private static byte[] ivBytes = {0x00, 0x00, 0x00, 0x01, 0x04, 0x05, 0x06, 0x07, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01};

    public static Cipher getCipher(Context context) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        LoginManager loginManager = new LoginManager(context);
        SecureRandom secureRandom = new SecureRandom();
        String key = "PLACEHOLDER_KEY_";
        // The UTF-8 byte length of this string must be 16, 24 or 32, or init throws
        // InvalidKeyException.
        byte[] keyData = key.getBytes(StandardCharsets.UTF_8);
        mSecretKeySpec = new SecretKeySpec(keyData, "AES");
        mIvParameterSpec = new IvParameterSpec(Constants.CRYP_IV);
        String encodedKey = Base64.encodeToString(mSecretKeySpec.getEncoded(), Base64.NO_WRAP);
        loginManager.setEncKey(encodedKey);
        // The key actually used is whatever getEncKey returns, decoded with the same NO_WRAP flag
        // that was used to encode it.
        keyData = Base64.decode(loginManager.getEncKey(), Base64.NO_WRAP);
        mSecretKeySpec = new SecretKeySpec(keyData, "AES");
        // CTR needs no padding, so the decrypted output is exactly as long as the input.
        mCipher = Cipher.getInstance("AES/CTR/NoPadding");
        mCipher.init(Cipher.DECRYPT_MODE, mSecretKeySpec, mIvParameterSpec);
        return mCipher;
    }
}
