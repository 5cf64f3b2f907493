/*
 * Holds one shared screen-name string so callers use one spelling.
 */
package com.tornevo.core.constant;

public class ScreenNameConstants {
    public static final String SEARCH = "SEARCH";
}
