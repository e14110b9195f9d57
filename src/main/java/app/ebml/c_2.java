/*
 * Peeks a variable-length integer without consuming input, taking the count of extra bytes from
 * the leading zero bits of the first byte, and adds each width peeked to the running byte count in
 * b.
 */
package app.ebml;

import androidx.media3.extractor.ExtractorInput;

import androidx.media3.common.util.ParsableByteArray;

import java.io.IOException;

public final class c_2 {
    public int b;
    public final ParsableByteArray a = new ParsableByteArray(8);

    // Peeks a variable-length integer; returns Long.MIN_VALUE when the first byte is zero.
    public final long a(ExtractorInput input) throws IOException {
        ParsableByteArray scratch = this.a;
        input.peekFully(scratch.getData(), 0, 1, false);
        int firstByte = scratch.getData()[0] & 255;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // The length marker bit is cleared before the extra bytes are appended. Example: 0x41 0x02
        // has one leading zero, so mask is 0x40, value starts at 1, then becomes 258, and b grows
        // by 2.
        int value = firstByte & (~mask);
        input.peekFully(scratch.getData(), 1, extraBytes, false);
        for (int i = 1; i <= extraBytes; i++) {
            value = (value << 8) + (scratch.getData()[i] & 255);
        }
        this.b += extraBytes + 1;
        return value;
    }
}
