/*
 * Part of the back-end stand-in (see ApiServer): the files its records point at. Images are a
 * plain solid square whose colour follows the name; documents are a one-page PDF naming the file,
 * media an empty playlist.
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

    /** A video file as a download sees it: an MP4 type box and a media data box of 64 KiB, no frames. */
    static byte[] mp4(String path) {
        byte[] out = new byte[24 + 8 + 64 * 1024];
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(out);
        b.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                .put("isommp41".getBytes(StandardCharsets.US_ASCII));
        b.putInt(out.length - 24).put("mdat".getBytes(StandardCharsets.US_ASCII));
        for (int i = b.position(); i < out.length; i++) out[i] = (byte) (path.hashCode() >>> (i % 4 * 8));
        return out;
    }

    static byte[] pdf(String path) {
        String title = path.substring(path.lastIndexOf('/') + 1).replaceAll("[()\\\\]", "");
        String text = "BT /F1 18 Tf 40 780 Td (" + title + ") Tj ET";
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
