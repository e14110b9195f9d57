/*
 * Holds an output stream on a cache file for writing, together with the file's starting size and
 * its expiry time, and close shuts the stream only once.
 */
package app.cache.files;

import app.buffering.StorageConfiguration;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import io.opentelemetry.sdk.common.Clock;

public final class WritableCacheFile implements Closeable {
    public final File file;
    public int size;
    public final FileOutputStream output;
    public final Clock options;
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final StorageConfiguration timeSource;
    public final long expiresAt;

    public WritableCacheFile(long lastModifiedTime, StorageConfiguration timeSource, File file, Clock options)
            throws IOException {
        this.file = file;
        this.timeSource = timeSource;
        this.options = options;
        // This uses the write age from StorageConfiguration, not the read age that
        // ReadableCacheFile uses.
        this.expiresAt = lastModifiedTime + timeSource.getMaxFileAgeForWriteMillis();
        // The size is read before the stream below is opened, because new FileOutputStream(file)
        // without append truncates the file to zero bytes.
        this.size = (int) file.length();
        this.output = new FileOutputStream(file);
    }

    @Override
    public final synchronized void close() throws IOException {
        // Only the first call closes the stream, and later calls do nothing.
        if (this.closed.compareAndSet(false, true)) {
            this.output.close();
        }
    }

    @Override
    public final String toString() {
        return "WritableFile{file=" + this.file + "}";
    }
}
