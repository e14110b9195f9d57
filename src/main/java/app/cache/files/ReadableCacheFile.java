/*
 * Opens a cache file for reading by copying it into a temporary file and then reading
 * length-prefixed entries from that copy. The constructor makes the copy and opens one
 * FileInputStream on it, which both fileReader and streamReader wrap. readEntry then pulls one
 * entry per call through streamReader's counting streams and returns null when no full entry can
 * be read. close releases both readers and deletes the copy, and its steps run only once.
 */
package app.cache.files;

import app.buffering.StorageConfiguration;
import app.buffering.reader.DelimitedStreamReader;
import app.buffering.reader.StreamEntry;
import app.buffering.stream.CountingInputStream;
import app.buffering.stream.FileSourceStream;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

import io.opentelemetry.sdk.common.Clock;

public final class ReadableCacheFile implements Closeable {
    public final File tempFile;
    public final FileSourceStream fileReader;
    public final DelimitedStreamReader streamReader;
    public final Clock options;
    /**
     * When this is non-null, readEntry returns it without reading anything, and close sets it back
     * to null.
     */
    public StreamEntry cachedEntry;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    /**
     * Length of the original file at construction time, narrowed to int.
     */
    public final int fileLength;
    /**
     * Computed once as the caller's lastModifiedTime plus the read age from StorageConfiguration;
     * for example, 10000 plus 3000 gives 13000.
     */
    public final long expiresAt;
    public int pendingLength = 0;
    @NotNull
    public final File file;

    public ReadableCacheFile(long lastModifiedTime, StorageConfiguration timeSource, File file, Clock options)
            throws IOException {
        this.file = file;
        this.options = options;
        this.expiresAt = lastModifiedTime + timeSource.getMaxFileAgeForReadMillis();
        this.fileLength = (int) file.length();

        // The temp file is created outside the try, so a failure here leaves nothing to delete,
        // while any IOException after this point deletes the copy before it is rethrown.
        this.tempFile = timeSource.getTemporaryFileProvider().createTempFile(file.getName());

        try {
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = new FileOutputStream(this.tempFile)) {
                byte[] buffer = new byte[1024];
                int bytesRead;
                // read returns -1 at end of file, so this loop copies the whole file in chunks of
                // up to 1024 bytes.
                while ((bytesRead = in.read(buffer)) > 0) {
                    out.write(buffer, 0, bytesRead);
                }
            }

            // This stream is opened after the try-with-resources has closed both copy streams, and
            // fileReader and streamReader both wrap this single stream.
            FileInputStream fis = new FileInputStream(this.tempFile);
            this.fileReader = new FileSourceStream(fis, file);
            this.streamReader = new DelimitedStreamReader(fis);
        } catch (IOException e) {
            this.tempFile.delete();
            throw e;
        }
    }

    // Reads a varint length prefix followed by that many bytes of entry data.
    public final StreamEntry readEntry() throws IOException {
        StreamEntry streamEntry = this.cachedEntry;
        if (streamEntry != null) {
            return streamEntry;
        }
        DelimitedStreamReader reader = this.streamReader;
        CountingInputStream counter = reader.counter;
        // The count before any byte is read, so the entry size can later be taken as the growth of
        // this counter.
        int nByteIndex = counter.count;
        CountingInputStream input = reader.input;
        int nByteSize = 0;
        try {
            int read = input.read();
            // End of stream at the first byte leaves nByteSize at 0, so the method returns null.
            if (read != -1) {
                // The prefix is little-endian base-128, with 7 bits per byte and the high bit
                // meaning more bytes follow; for example, bytes 0xAC 0x02 give 0x2C | (0x02 << 7)
                // = 44 + 256 = 300.
                if ((read & 0x80) != 0) {
                    read &= 0x7f;
                    int shift = 7;
                    varint: while (true) {
                        // After five bytes shift is 35 and the int can take no more bits, so up to
                        // five further bytes are skipped, and a tenth byte that still has its high
                        // bit set throws.
                        if (shift >= 32) {
                            // Bytes beyond 32 bits are read and discarded.
                            for (; shift < 64; shift += 7) {
                                int next = input.read();
                                if (next == -1) {
                                    throw new IllegalStateException();
                                }
                                if ((next & 0x80) == 0) {
                                    break varint;
                                }
                            }
                            throw new IllegalStateException();
                        }
                        int next = input.read();
                        // End of stream inside a prefix throws IllegalStateException, which the
                        // IOException catch below does not intercept.
                        if (next == -1) {
                            throw new IllegalStateException();
                        }
                        read |= (next & 0x7f) << shift;
                        if ((next & 0x80) == 0) {
                            break;
                        }
                        shift += 7;
                    }
                }
                nByteSize = read;
            }
        } catch (IOException e) {}
        StreamEntry entry = null;
        // A length of zero, or a negative value produced by a high bit set in the fifth prefix
        // byte, builds no entry.
        if (nByteSize >= 1) {
            byte[] buffer = new byte[nByteSize];
            // End of stream before the buffer is full means no entry is built.
            int offset = 0;
            while (offset < nByteSize) {
                // An IOException here is not caught and reaches the caller.
                int n = input.read(buffer, offset, nByteSize - offset);
                if (n < 0) {
                    break;
                }
                offset += n;
            }
            if (offset == nByteSize) {
                // The size is how much reader.counter's count grew since this call began.
                entry = new StreamEntry(buffer, counter.count - nByteIndex);
            }
        }
        return entry;
    }

    @Override
    public final String toString() {
        return "ReadableFile{file=" + this.file + "}";
    }

    @Override
    public final synchronized void close() throws IOException {
        // compareAndSet lets only the first call run the cleanup, and any later call returns at
        // once.
        if (this.closed.compareAndSet(false, true)) {
            this.cachedEntry = null;
            // Both readers wrap the same FileInputStream on the copy, and the temp file is deleted
            // only after they are closed.
            this.fileReader.close();
            this.streamReader.close();
            this.tempFile.delete();
        }
    }
}
