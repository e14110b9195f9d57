package session2

import java.util.Random
import io.opentelemetry.api.trace.TraceId

/** Interface for creating session IDs. */
fun interface IdGenerator {
    fun generateId(): String

    object RandomIdGenerator : IdGenerator {
        override fun generateId(): String {
            // Each id comes from two fresh random longs passed to TraceId.fromLongs.
            val random = Random()
            return TraceId.fromLongs(random.nextLong(), random.nextLong())
        }
    }
}
