/*
 * Fixed chat values: a limit of 30 and two string mode codes.
 */
package com.tornevo.core.constant;

public class ChatVisibilityConstants {
    public static final int CHAT_LIMIT = 30;

    public static final String ALL_CHAT = "1";
    public static final String USER_FILTERED_CHAT = "2";
}
