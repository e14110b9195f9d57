package app.http.content

import coroutines.GlobalCoroutineScope
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import pool.byteArrayPool
import progress.TransferListener

import kotlin.coroutines.CoroutineContext

/**
 * Copies this channel into a new one, reporting the number of bytes copied so far to [listener].
 */
fun ByteReadChannel.observable(
    context: CoroutineContext,
    contentLength: Long?,
    listener: TransferListener
): ByteReadChannel {
    return GlobalCoroutineScope.writer(context) {
        val pool = byteArrayPool
        // The buffer comes from a shared pool and goes back in the finally block, even when the
        // copy fails or is cancelled.
        val buffer = pool.borrow()
        try {
            var bytesSent = 0L
            while (!this@observable.isClosedForRead) {
                val read = this@observable.readAvailable(buffer)
                // Empty reads are skipped without notifying the listener
                if (read <= 0) continue
                channel.writeFully(buffer, 0, read)
                bytesSent += read
                // The listener gets a running total, so reads of 100 and then 50 bytes report 100,
                // then 150.
                listener.onProgress(bytesSent, contentLength)
            }
            val closedCause = this@observable.closedCause
            // A source that failed passes its cause on to the new channel, and a null cause closes
            // it normally.
            channel.close(closedCause)
            // An empty body still reports its progress once
            if (closedCause == null && bytesSent == 0L) {
                listener.onProgress(bytesSent, contentLength)
            }
        } finally {
            pool.recycle(buffer)
        }
    }.channel
}
