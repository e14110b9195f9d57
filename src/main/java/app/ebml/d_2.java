/*
 * Reads a variable-length integer in two stages: first byte and length, then the remaining bytes.
 * Field b records that the first byte is already read and c holds its length, so a call that
 * throws while reading the remaining bytes resumes from the stored length next time.
 */
package app.ebml;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public final class d_2 {
    /**
     * d[i] is the marker bit for a total length of i + 1 bytes.
     */
    public static final long[] d = {128L, 64L, 32L, 16L, 8L, 4L, 2L, 1L};
    public int b;
    public int c;
    public final byte[] a = new byte[8];

    public static long a(byte[] bytes, int length, boolean removeLengthMask) {
        long value = bytes[0] & 255L;
        if (removeLengthMask) {
            // Example: length 2 with bytes 0x40 0x05 clears 0x40 and gives 5.
            value &= ~d[length - 1];
        }
        for (int i = 1; i < length; i++) {
            value = (value << 8) | (bytes[i] & 255L);
        }
        return value;
    }

    // Returns -1 when no first byte could be read, -2 when the length exceeds maxLength.
    public final long b(ExtractorInput input, boolean allowEnd, boolean removeLengthMask, int maxLength) throws IOException {
        if (this.b == 0) {
            if (!input.readFully(this.a, 0, 1, allowEnd)) {
                return -1L;
            }
            int firstByte = this.a[0] & 255;
            int length = -1;
            int i = 0;
            while (true) {
                if (i < 8) {
                    if ((d[i] & firstByte) != 0) {
                        length = i + 1;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
            this.c = length;
            if (length == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.b = 1;
        }
        // Resetting b here means a -2 result leaves the remaining bytes of that integer unread.
        if (this.c > maxLength) {
            this.b = 0;
            return -2L;
        }
        if (this.c != 1) {
            input.readFully(this.a, 1, this.c - 1);
        }
        this.b = 0;
        return a(this.a, this.c, removeLengthMask);
    }
}
