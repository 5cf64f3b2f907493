/*
 * Part of the back-end stand-in (see ApiServer): the files its records point at. Images are a
 * plain solid square whose colour follows the name; documents are a one-page ruled PDF naming the
 * file (over a kilobyte, as the download screens expect of a finished file), media an empty playlist.
 */
package com.tornevo.core.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

class Media {

    static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        float hue = (path.hashCode() & 0xffff) / 65535f;
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.85f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A file the records link: a PDF for .pdf, a video for .mp4, else an empty media playlist. */
    static byte[] file(String path) {
        if (path.endsWith(".mp4")) return mp4(path);
        if (!path.endsWith(".pdf")) return "#EXTM3U\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.US_ASCII);
        return pdf(path);
    }

    /**
     * A video file as a download sees it: an MP4 type box, a media data box of 64 KiB and a movie
     * box whose header gives a length of 10 s and no tracks, so a player prepares it with no frames.
     */
    static byte[] mp4(String path) {
        int mdat = 8 + 64 * 1024;
        byte[] out = new byte[24 + mdat + 8 + 108];
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(out);
        b.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isommp41".getBytes(StandardCharsets.US_ASCII));
        b.putInt(mdat).put("mdat".getBytes(StandardCharsets.US_ASCII));
        for (int i = b.position(); i < 24 + mdat; i++) out[i] = (byte) (path.hashCode() >>> (i % 4 * 8));
        b.position(24 + mdat);
        b.putInt(8 + 108).put("moov".getBytes(StandardCharsets.US_ASCII));
        b.putInt(108).put("mvhd".getBytes(StandardCharsets.US_ASCII)).putInt(0).putInt(0).putInt(0)
                .putInt(1000).putInt(10_000).putInt(0x10000).putShort((short) 0x100);
        b.position(b.position() + 10);
        for (int m : new int[]{0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) b.putInt(m);
        b.position(b.position() + 24);
        b.putInt(1);
        return out;
    }

    static byte[] pdf(String path) {
        String title = path.substring(path.lastIndexOf('/') + 1).replaceAll("[()\\\\]", "");
        StringBuilder rules = new StringBuilder("BT /F1 18 Tf 40 780 Td (" + title + ") Tj ET\n0.6 G\n");
        for (int y = 740; y >= 60; y -= 20) rules.append("40 ").append(y).append(" m 555 ").append(y).append(" l S\n");
        String text = rules.toString().trim();
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) b.append(String.format("%010d 00000 n \n", off));
        b.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
