package session2

import java.util.Random
import x92.o_2

/** Interface for creating session IDs. */
fun interface IdGenerator {
    fun generateId(): String

    object RandomIdGenerator : IdGenerator {
        override fun generateId(): String {
            // Each id comes from two fresh random longs passed to o_2.a.
            val random = Random()
            return o_2.a(random.nextLong(), random.nextLong())
        }
    }
}
