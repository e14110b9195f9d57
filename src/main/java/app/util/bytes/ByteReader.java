/*
 * Reads fixed-size integers from byte arrays at a given offset, returning 0 when the array is null
 * or too short.
 */
package app.util.bytes;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ByteReader {
    /**
     * A nonzero i2 reads big-endian and zero reads little-endian: bytes 01 02 03 04 give
     * 0x01020304 or 0x04030201.
     */
    public static int readInt(int i, int i2, byte[] bArr) {
        if (bArr == null || bArr.length - i < 4) {
            return 0;
        }
        if (i2 != 0) {
            return (bArr[i + 3] & 255) | (bArr[i] << 24) | ((bArr[i + 1] << 16) & 16711680) | ((bArr[i + 2] << 8) & 65280);
        }
        return (bArr[i + 3] << 24) | (bArr[i] & 255) | ((bArr[i + 1] << 8) & 65280) | ((bArr[i + 2] << 16) & 16711680);
    }

    public static long readLong(int i, byte[] bArr) {
        if (bArr == null || bArr.length - i < 8) {
            return 0L;
        }
        ByteBuffer byteBufferWrap = ByteBuffer.wrap(bArr);
        byteBufferWrap.order(ByteOrder.LITTLE_ENDIAN);
        // getLong uses the absolute index i, in little-endian order.
        return byteBufferWrap.getLong(i);
    }

    /**
     * Little-endian; with one byte left it returns just that byte, and results above 0x7FFF wrap
     * negative, so FF FF gives -1.
     */
    public static short readShort(int i, byte[] bArr) {
        int i2;
        int i3;
        if (bArr != null && bArr.length - i >= 1) {
            if (bArr.length - i < 2) {
                i2 = bArr[i] & 255;
            } else {
                i2 = ((bArr[i + 1] << 8) & 65280) | (bArr[i] & 255);
            }
            i3 = i2 & 65535;
        } else {
            i3 = 0;
        }
        return (short) i3;
    }
}
