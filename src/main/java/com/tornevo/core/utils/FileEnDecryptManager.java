package com.tornevo.core.utils;

import android.content.Context;
import android.util.Base64;

import com.tornevo.core.Appx;
import com.tornevo.core.constant.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

/**
 * Encrypts downloaded files in place with AES/CTR and the user's key (LoginManager.getEncKey)
 * and IV (Constants.CRYP_IV), the cipher that CipherUtils.getCipher hands the players to read
 * them back.
 */
public class FileEnDecryptManager {

    private static final String TRANSFORMATION = "AES/CTR/NoPadding";
    private static FileEnDecryptManager instance;

    private FileEnDecryptManager() { }

    public static synchronized FileEnDecryptManager getInstance() {
        if (instance == null) instance = new FileEnDecryptManager();
        return instance;
    }

    /**
     * Replaces the file at path by its encrypted bytes. Returns false, leaving the file as it
     * was, when it is missing or the encryption fails.
     */
    public boolean doEncrypt(String path) {
        if (AppUtil.isNullOrEmpty(path)) return false;
        File file = new File(path);
        if (!file.isFile()) {
            Timber.e("doEncrypt: no file at %s", path);
            return false;
        }
        // The ciphertext is written to a sibling ".enc" file first, so a failure partway through
        // leaves the original file untouched.
        File encrypted = new File(file.getPath() + ".enc");
        try (InputStream in = new FileInputStream(file);
             OutputStream out = new CipherOutputStream(new FileOutputStream(encrypted), newEncryptCipher())) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | GeneralSecurityException e) {
            Timber.e(e, "doEncrypt failed for %s", path);
            // Drops the partial ciphertext so it does not stay beside the original.
            encrypted.delete();
            return false;
        }
        // If the rename fails, the plain file stays as it was and only the ciphertext is removed.
        if (!encrypted.renameTo(file)) {
            Timber.e("doEncrypt: could not replace %s", path);
            encrypted.delete();
            return false;
        }
        return true;
    }

    /**
     * Builds a fresh cipher for each file, so the CTR counter starts again from the IV and every
     * file can be read from its first byte with the same key and IV.
     */
    private Cipher newEncryptCipher() throws GeneralSecurityException {
        Context context = Appx.getContext();
        LoginManager loginManager = new LoginManager(context);
        if (AppUtil.isNullOrEmpty(loginManager.getEncKey())) {
            // CipherUtils stores the key of the files as it builds its cipher.
            CipherUtils.getCipher(context);
        }
        // Reads the key again, as the call above may just have stored it.
        byte[] key = Base64.decode(loginManager.getEncKey(), Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Constants.CRYP_IV));
        return cipher;
    }
}
