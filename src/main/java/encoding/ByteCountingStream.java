/*
 * Discards written bytes and only adds their number to byteCount, which measures a payload's size.
 */
package encoding;

import androidx.annotation.NonNull;

import java.io.OutputStream;

// Output stream that counts bytes written while discarding all data
public final class ByteCountingStream extends OutputStream {
    /**
     * Public and unsynchronized, so callers read the running total directly.
     */
    public long byteCount;

    @Override
    public final void write(int b) {
        this.byteCount += 1L;
    }

    @Override
    public final void write(byte[] bytes) {
        this.byteCount += bytes.length;
    }

    @Override
    public final void write(@NonNull byte[] bytes, int off, int len) {
        // The off + len < 0 test catches int overflow, for example off 1 with len
        // Integer.MAX_VALUE.
        if (off < 0 || off > bytes.length || len < 0 ||
                off + len > bytes.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.byteCount += len;
    }
}
