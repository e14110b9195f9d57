/*
 * Keeps reader state: an 8-byte scratch array, a deque of a_3 entries each pairing an int id with
 * a long size, and a d_2 variable-length integer reader.
 */
package app.ebml;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;
import java.util.ArrayDeque;

public final class a_2 {
    public b_2.a_2 d;
    public int e;
    public int f;
    public long g;
    public final byte[] a = new byte[8];
    public final ArrayDeque<a_3> b = new ArrayDeque<>();
    public final d_2 c = new d_2();

    // Reads a big-endian unsigned integer of n bytes.
    public final long a(ExtractorInput input, int n) throws IOException {
        byte[] scratch = this.a;
        input.readFully(scratch, 0, n);
        long result = 0;
        for (int i = 0; i < n; ++i) {
            // n must be at most 8 to fit the scratch array, and n of 0 gives 0. Example: bytes
            // 0x01 0x02 give 258.
            result = (result << 8) | (scratch[i] & 0xFF);
        }
        return result;
    }

    public static final class a_3 {
        public final int a;
        public final long b;

        public a_3(int id, long size) {
            this.a = id;
            this.b = size;
        }
    }
}
