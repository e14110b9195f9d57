/*
 * Adapts a RandomAccessHandle to Android's MediaDataSource. Reads go through the handle while
 * holding its lock, and close and size pass straight through to the handle.
 */
package app.media

import android.media.MediaDataSource
import fileio.RandomAccessHandle
import kotlin.concurrent.withLock

class MediaDataSourceAdapter(private val source: RandomAccessHandle) : MediaDataSource() {
    /**
     * Returns whatever readUnchecked returns.
     */
    override fun readAt(position: Long, buffer: ByteArray, offset: Int, size: Int): Int {
        // Reads are rejected once the handle has been closed
        return source.lock.withLock {
            check(!source.closed) { "closed" }
            source.readUnchecked(position, buffer, offset, size)
        }
    }

    override fun close() {
        source.close()
    }

    override fun getSize(): Long = source.size()
}
