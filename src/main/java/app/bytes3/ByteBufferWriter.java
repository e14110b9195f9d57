/*
 * Writes numbers into a ByteBuffer as big-endian bytes through putUInt8. The fixed-point forms
 * scale a double by a power of two and truncate it to an integer.
 */
package app.bytes3;

import java.nio.ByteBuffer;

public final class ByteBufferWriter {

    public static void putFloat2Dot30(ByteBuffer buffer, double value) {
        // Scales by 2^30, so 0.5 becomes 0x20000000 and is written 20 00 00 00; values of 2.0 or
        // more saturate at Integer.MAX_VALUE in the cast.
        int scaled = (int) (value * 1073741824);
        putUInt8((scaled & 0xFF000000) >> 0x18, buffer);
        putUInt8((scaled & 0x00FF0000) >> 0x10, buffer);
        putUInt8((scaled & 0x0000FF00) >> 0x08, buffer);
        putUInt8(scaled & 0x000000FF, buffer);
    }

    public static void putFixed16Dot16(ByteBuffer buffer, double value) {
        int scaled = (int) (value * 65536);
        putUInt8((scaled & 0xFF000000) >> 0x18, buffer);
        putUInt8((scaled & 0x00FF0000) >> 0x10, buffer);
        putUInt8((scaled & 0x0000FF00) >> 0x08, buffer);
        putUInt8(scaled & 0x000000FF, buffer);
    }

    public static void putFixed8Dot8(ByteBuffer buffer, double value) {
        // For example, 1.5 * 256 = 384 = 0x0180 and is written 01 80; the cast to short goes
        // through int, so values out of range wrap instead of saturating.
        short scaled = (short) (value * 256);
        putUInt8((scaled & 0x0000FF00) >> 0x08, buffer);
        putUInt8(scaled & 0x000000FF, buffer);
    }

    public static void putUInt16(int value, ByteBuffer buffer) {
        putUInt8((value & 0x0000FF00) >> 8, buffer);
        putUInt8(value & 0x000000FF, buffer);
    }

    public static void putUInt24(int value, ByteBuffer buffer) {
        putUInt16((value & 0x00FFFFFF) >> 8, buffer);
        putUInt8(value & 0x000000FF, buffer);
    }

    public static void putUInt8(int value, ByteBuffer buffer) {
        buffer.put((byte) (value & 0xFF));
    }
}
