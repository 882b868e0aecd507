// Stand-in for ExoPlayer's ParsableByteArray (obfuscated x81): bytes a, read position b and limit c, read big-endian.
package unnamed;

import java.nio.charset.StandardCharsets;

public class x81 {
    public byte[] a;
    public int b;
    public int c;

    public x81(byte[] data, int limit) {
        a = data;
        c = limit;
    }

    public x81(byte[] data) {
        this(data, data.length);
    }

    public x81(int limit) {
        this(new byte[limit]);
    }

    /** Bytes left to read. */
    public int a() {
        return c - b;
    }

    /**
     * No range check, unlike ExoPlayer, which rejects positions outside zero to the limit.
     */
    public void D(int position) {
        b = position;
    }

    public void e(byte[] buffer, int offset, int length) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }

    /** An unsigned byte. */
    public int s() {
        return a[b++] & 0xFF;
    }

    /** A 4-byte unsigned int, as an int. */
    public int v() {
        int value = s() << 24 | s() << 16 | s() << 8 | s();
        if (value < 0) {
            throw new IllegalStateException("Top bit not zero: " + value);
        }
        return value;
    }

    /** An 8-byte long. */
    public long m() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | s();
        }
        return value;
    }

    /** The string up to the next zero byte or the limit (skipping that zero), or null at the limit. */
    public String n() {
        if (a() == 0) {
            return null;
        }
        int end = b;
        while (end < c && a[end] != 0) {
            end++;
        }
        String value = new String(a, b, end - b, StandardCharsets.UTF_8);
        b = end < c ? end + 1 : end;
        return value;
    }
}
