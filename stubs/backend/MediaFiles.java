/*
 * Part of the stand-in for the app's backend (see BackendServer): the small files that its stream,
 * subtitle and image links point at, made on request: a tiny one-minute MP4 (one video track whose
 * frames are never decoded) and an HLS playlist with one MPEG-TS segment (headers only, no
 * frames), SRT/VTT subtitles and a ZIP of the SRT, and plain one-colour PNG posters.
 */
package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

/** Makes the media, subtitle and image files that the backend stand-in serves under /files/. */
final class MediaFiles {

    /** The subtitle lines of each language the catalogue's subtitle links name. */
    private static final String[][] CUES = {
        {"en", "Welcome aboard.", "Hold on, the show starts now."},
        {"fr", "Bienvenue à bord.", "Attendez, le spectacle commence."},
    };

    private MediaFiles() {
    }

    /** Returns the file at the given path below /files/ and its content type, or null when there is none. */
    static Object[] get(String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        String base = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        // Whatever video a link names, both of these names get the same one-minute file.
        if (path.equals("sample.mp4") || path.equals("v.mp4")) {
            return new Object[] {mp4(), "video/mp4"};
        } else if (path.equals("sample.m3u8")) {
            // One two-minute segment, so the player has a length to seek in.
            String playlist = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:120\n#EXT-X-MEDIA-SEQUENCE:0\n"
                    + "#EXTINF:120.0,\nsample.ts\n#EXT-X-ENDLIST\n";
            return new Object[] {playlist.getBytes(StandardCharsets.UTF_8), "application/vnd.apple.mpegurl"};
        } else if (path.equals("sample.ts")) {
            return new Object[] {ts(), "video/mp2t"};
        } else if (path.startsWith("poster/") && name.endsWith(".png")) {
            return new Object[] {png(base), "image/png"};
        } else if (path.equals("privacy.html")) {
            return new Object[] {"<html><body><h1>Privacy</h1><p>This server keeps accounts and lists in memory only.</p></body></html>"
                    .getBytes(StandardCharsets.UTF_8), "text/html"};
        } else if (path.startsWith("subtitles/") && cues(base) != null) {
            if (name.endsWith(".srt")) {
                return new Object[] {subtitles(base, false).getBytes(StandardCharsets.UTF_8), "application/x-subrip"};
            } else if (name.endsWith(".vtt")) {
                return new Object[] {subtitles(base, true).getBytes(StandardCharsets.UTF_8), "text/vtt"};
            } else if (name.endsWith(".zip")) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                    zip.putNextEntry(new ZipEntry(base + ".srt"));
                    zip.write(subtitles(base, false).getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
                return new Object[] {bytes.toByteArray(), "application/zip"};
            }
        }
        return null;
    }

    private static String[] cues(String language) {
        for (String[] cues : CUES) {
            if (cues[0].equals(language)) {
                return cues;
            }
        }
        return null;
    }

    /** Two-second cues, one a line, in SRT or WebVTT form. */
    static String subtitles(String language, boolean vtt) {
        String[] cues = cues(language);
        StringBuilder out = new StringBuilder(vtt ? "WEBVTT\n\n" : "");
        for (int i = 1; i < cues.length; i++) {
            String start = String.format("00:00:%02d%s000", (i - 1) * 2, vtt ? "." : ",");
            String end = String.format("00:00:%02d%s000", i * 2, vtt ? "." : ",");
            out.append(vtt ? "" : i + "\n").append(start).append(" --> ").append(end).append('\n').append(cues[i]).append("\n\n");
        }
        return out.toString();
    }

    /**
     * An MP4 of one minute: one H.263 video track of sixty one-byte samples, one a second. A player
     * reads its length and seeks in it; no frame needs decoding, as no decoder takes the bytes.
     */
    static byte[] mp4() throws IOException {
        int seconds = 60;
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        byte[] mvhd = body(out -> {
            out.writeInt(0);
            out.writeLong(0);
            out.writeInt(1000);
            out.writeInt(seconds * 1000);
            out.writeInt(0x00010000);
            out.writeShort(0x0100);
            out.write(new byte[10]);
            for (int value : matrix) {
                out.writeInt(value);
            }
            out.write(new byte[24]);
            out.writeInt(2);
        });
        byte[] tkhd = body(out -> {
            out.writeInt(7);
            out.writeLong(0);
            out.writeInt(1);
            out.writeInt(0);
            out.writeInt(seconds * 1000);
            out.write(new byte[16]);
            for (int value : matrix) {
                out.writeInt(value);
            }
            out.writeInt(176 << 16);
            out.writeInt(144 << 16);
        });
        byte[] sampleEntry = body(out -> {
            out.write(new byte[6]);
            out.writeShort(1);
            out.write(new byte[16]);
            out.writeShort(176);
            out.writeShort(144);
            out.writeInt(0x00480000);
            out.writeInt(0x00480000);
            out.writeInt(0);
            out.writeShort(1);
            out.write(new byte[32]);
            out.writeShort(0x18);
            out.writeShort(-1);
        });
        // The boxes before the media data have fixed sizes, so the samples' offset is known here.
        int samplesAt = 24 + 8 + 8 + mvhd.length + 8 + 8 + tkhd.length + 8 + 32 + 33 + 8 + 20 + 36 + 8
                + 24 + sampleEntry.length + 24 + 28 + 20 + 20 + 8;
        byte[] mdia = body(out -> {
            box(out, "mdhd", body(o -> {
                o.writeInt(0);
                o.writeLong(0);
                o.writeInt(1000);
                o.writeInt(seconds * 1000);
                o.writeInt(0x55C40000);
            }));
            box(out, "hdlr", body(o -> {
                o.writeLong(0);
                o.writeBytes("vide");
                o.write(new byte[13]);
            }));
            box(out, "minf", body(o -> {
                box(o, "vmhd", body(v -> v.write(new byte[] {0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0})));
                box(o, "dinf", body(d -> box(d, "dref", body(r -> {
                    r.writeInt(0);
                    r.writeInt(1);
                    box(r, "url ", body(u -> u.writeInt(1)));
                }))));
                box(o, "stbl", body(t -> {
                    box(t, "stsd", body(d -> {
                        d.writeInt(0);
                        d.writeInt(1);
                        box(d, "H263", sampleEntry);
                    }));
                    box(t, "stts", body(d -> {
                        d.writeLong(1);
                        d.writeInt(seconds);
                        d.writeInt(1000);
                    }));
                    box(t, "stsc", body(d -> {
                        d.writeLong(1);
                        d.writeInt(1);
                        d.writeInt(seconds);
                        d.writeInt(1);
                    }));
                    box(t, "stsz", body(d -> {
                        d.writeInt(0);
                        d.writeInt(1);
                        d.writeInt(seconds);
                    }));
                    box(t, "stco", body(d -> {
                        d.writeLong(1);
                        d.writeInt(samplesAt);
                    }));
                }));
            }));
        });
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        box(out, "ftyp", body(o -> {
            o.writeBytes("isom");
            o.writeInt(512);
            o.writeBytes("isommp41");
        }));
        box(out, "moov", body(o -> {
            box(o, "mvhd", mvhd);
            box(o, "trak", body(t -> {
                box(t, "tkhd", tkhd);
                box(t, "mdia", mdia);
            }));
        }));
        box(out, "mdat", new byte[seconds]);
        return bytes.toByteArray();
    }

    /** What writes the body of a box. */
    private interface BoxBody {
        void write(DataOutputStream out) throws IOException;
    }

    private static byte[] body(BoxBody body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        body.write(new DataOutputStream(bytes));
        return bytes.toByteArray();
    }

    /** An ISO media box: its size, its four-letter type, then its body. */
    private static void box(DataOutputStream out, String type, byte[] body) throws IOException {
        out.writeInt(8 + body.length);
        out.writeBytes(type);
        out.write(body);
    }

    /** An MPEG transport stream of two packets: the program table and an empty program map. */
    static byte[] ts() {
        byte[] pat = {0x00, (byte) 0xB0, 13, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00, 0x00, 0x01, (byte) 0xF0, 0x00};
        byte[] pmt = {0x02, (byte) 0xB0, 13, 0x00, 0x01, (byte) 0xC1, 0x00, 0x00, (byte) 0xFF, (byte) 0xFF, (byte) 0xF0, 0x00};
        byte[] out = new byte[376];
        java.util.Arrays.fill(out, (byte) 0xFF);
        packet(out, 0, 0x0000, pat);
        packet(out, 188, 0x1000, pmt);
        return out;
    }

    private static void packet(byte[] out, int at, int pid, byte[] section) {
        out[at] = 0x47;
        out[at + 1] = (byte) (0x40 | (pid >> 8));
        out[at + 2] = (byte) pid;
        out[at + 3] = 0x10;
        out[at + 4] = 0x00;
        System.arraycopy(section, 0, out, at + 5, section.length);
        int crc = 0xFFFFFFFF;
        for (byte b : section) {
            crc ^= (b & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        for (int i = 0; i < 4; i++) {
            out[at + 5 + section.length + i] = (byte) (crc >>> (24 - 8 * i));
        }
    }

    /** A 200 x 300 PNG in one colour taken from the name, so that each poster looks different. */
    static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xFFFF) / 65536f, 0.55f, 0.65f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }
}
