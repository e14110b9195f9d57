/*
 * Parses a firmware target's image-info response into status, image version, update offset and
 * buffer check offset. The field layout is chosen by the frame length. All multi-byte fields are
 * read little-endian.
 */
package app.firmware2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

import protocol.ResponseFrame;

public final class TargetImageInfo {
    public final byte status;
    public final int imageVersion;
    public final int updateOffset;
    public final int bufferCheckOffset;

    public TargetImageInfo(int imageVersion, byte status, int updateOffset, int bufferCheckOffset) {
        this.status = status;
        this.imageVersion = imageVersion;
        this.updateOffset = updateOffset;
        this.bufferCheckOffset = bufferCheckOffset;
    }

    public static TargetImageInfo parse(ResponseFrame frame) {
        int version = 0;
        // A null or empty frame yields status 2 with every other field zero, instead of throwing.
        if (frame == null || frame.length == 0) {
            return new TargetImageInfo(0, (byte) 2, 0, 0);
        }
        ByteBuffer wrap = ByteBuffer.wrap(frame.data);
        wrap.order(ByteOrder.LITTLE_ENDIAN);
        // Status is always byte 0. The later reads use absolute indexes, so they do not depend on
        // this relative read's position.
        byte status = wrap.get();
        int updateOffset;
        int bufferCheckOffset;
        // 7-byte and 11-byte payloads carry different field layouts
        if (frame.length == 7) {
            // Bytes 1 to 2 are masked to an unsigned version. For example, bytes 34 12 give
            // 0x1234. Bytes 3 to 6 give the update offset.
            version = wrap.getShort(1) & 65535;
            updateOffset = wrap.getInt(3);
            bufferCheckOffset = 0;
        } else if (frame.length == 11) {
            // Bytes 1 to 4 hold a 32-bit version and bytes 5 to 8 the update offset. Bytes 9 to 10
            // hold an unsigned 16-bit buffer check offset. frame.data must hold at least 11 bytes
            // or the read throws.
            version = wrap.getInt(1);
            updateOffset = wrap.getInt(5);
            bufferCheckOffset = wrap.getShort(9) & 65535;
        } else {
            // For any other length, the status byte is kept and the remaining fields are zero.
            updateOffset = 0;
            bufferCheckOffset = 0;
        }
        return new TargetImageInfo(version, status, updateOffset, bufferCheckOffset);
    }

    @Override
    public final String toString() {
        Locale locale = Locale.US;
        StringBuilder builder = new StringBuilder("TargetImageInfoRsp {");
        // Prints both offsets in hex and in decimal.
        builder.append(String.format(locale, "\n\tstatus=0x%02X,imageVersion=0x%08X, updateOffset=0x%08X(%d),bufferCheckOffset=0x%08X(%d)", Byte.valueOf(this.status), Integer.valueOf(this.imageVersion), Integer.valueOf(this.updateOffset), Integer.valueOf(this.updateOffset), Integer.valueOf(this.bufferCheckOffset), Integer.valueOf(this.bufferCheckOffset)));
        builder.append("\n}");
        return builder.toString();
    }
}
