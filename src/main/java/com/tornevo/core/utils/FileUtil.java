/*
 * Formats a byte count as a short size string, stepping by 1024 and showing no decimals.
 */
package com.tornevo.core.utils;

public class FileUtil {

    public static String formatFileSize(long fileSize) {
        // Zero and negative sizes both give "0K".
        if (fileSize <= 0) {
            return "0K";
        }
        final double kb = fileSize / 1024.0;
        // Below 1024 the raw count is shown, e.g. 500 gives "500 Byte"; larger values are rounded
        // by %.0f, e.g. 1536 is 1.5 KB and gives "2 KB".
        if (kb < 1 && kb > 0) return fileSize + " Byte";
        final double mb = kb / 1024;
        if (mb < 1) return String.format("%.0f", kb) + " KB";
        final double gb = mb / 1024;
        if (gb < 1) return String.format("%.0f", mb) + " MB";
        final double tb = gb / 1024;
        if (tb < 1) return String.format("%.0f", gb) + " GB";
        return String.format("%.0f", tb) + " TB";
    }
}
