package com.tornevo.core.constant;

/**
 * Holds shared values. YOUTUBE_API_KEY is static but not final, so any class may reassign it at
 * runtime.
 */
public class Constants {
    /**
     * YouTube Data API key. Empty until a key from the server passes a test request
     * (FitAppHomeFragment.selectApi), so no service accepts it as shipped.
     */
    public static String YOUTUBE_API_KEY = "";

    /**
     * The 16-byte IV of the AES/CTR cipher that protects downloaded files (CipherUtils,
     * FileEnDecryptManager).
     */
    public static final byte[] CRYP_IV = {0x00, 0x00, 0x00, 0x01, 0x04, 0x05, 0x06, 0x07, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x01};
}
