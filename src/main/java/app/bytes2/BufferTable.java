package app.bytes2;

import java.nio.ByteBuffer;

public class BufferTable {
    public int tableOffset;
    public ByteBuffer buffer;
    public int baseOffset;
    public int size;

    public BufferTable() {
        super();
        // The first BufferTable built creates the shared holder, and later ones reuse it.
        if (TableHolder.instance == null) {
            TableHolder.instance = new TableHolder();
        }
    }

    // Reads the short at baseOffset + offset, or 0 when the offset is not below size.
    public final int readShort(int offset) {
        int start;
        if(offset < this.size) {
            start = this.baseOffset;
            // getShort with an index is absolute, so the buffer's position does not move.
            return this.buffer.getShort(start + offset);
        }
        return 0;
    }
}
