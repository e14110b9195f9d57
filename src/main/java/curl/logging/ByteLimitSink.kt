package curl.logging

import okio.Buffer
import okio.Sink
import okio.Timeout

// Copies at most the given number of bytes into the buffer; anything beyond the limit is dropped.
class ByteLimitSink(private val limited: Buffer, private var remaining: Long) : Sink {
    override fun timeout() = Timeout.NONE

    init {
        // A non-positive limit is rejected; the interceptor builds this sink only when bodyLimit >
        // 0.
        if (remaining <= 0) throw IllegalArgumentException("limit has to be grater than 0")
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (remaining > 0) {
            // Copies min(remaining, byteCount): with 10 left and 25 offered, 10 are copied, and
            // later writes copy nothing.
            val toWrite = remaining.coerceAtMost(byteCount)
            limited.write(source, toWrite)
            remaining -= toWrite
        }
    }

    override fun flush() = limited.flush()
    override fun close() = limited.close()
}
