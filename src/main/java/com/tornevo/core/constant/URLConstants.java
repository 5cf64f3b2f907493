/*
 * Keeps one service base URL in a shared constant.
 */
package com.tornevo.core.constant;

public class URLConstants {
    public static final String LIVE_INTERACTIVE_BASE_URL = "https://token.service.example/api/token";
}
