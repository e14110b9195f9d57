/*
 * Reads shorts from a ByteBuffer at baseOffset-relative offsets; the constructor creates the
 * shared InstanceCache if none exists yet.
 */
package app.bytes;

import java.nio.ByteBuffer;

public class BufferReader {

    public ByteBuffer buffer;

    public int baseOffset;

    public int limit;

    public int position;

    public BufferReader() {
        if (InstanceCache.instance == null) {
            InstanceCache.instance = new InstanceCache();
        }
    }

    /**
     * With baseOffset 8 and limit 4, offset 2 reads absolute index 10, while offset 4 returns 0
     * without reading.
     */
    public final int readShort(int offset) {
        if (offset < this.limit) {
            return this.buffer.getShort(this.baseOffset + offset);
        } else {
            return 0;
        }
    }
}
