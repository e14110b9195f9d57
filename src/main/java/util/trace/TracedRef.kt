package util.trace

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Holds a non-null value in the volatile field b. toString returns the held value's string form.
 */
class TracedRef<T : Any>(value: T, val trace: Trace2) {

    @Volatile
    @JvmField
    var b: T = value

    override fun toString(): String = b.toString()

    private companion object {
        // Looks up the field "b" by name, so that field must keep its name
        private val updater = AtomicReferenceFieldUpdater.newUpdater(TracedRef::class.java, Any::class.java, "b")
    }
}
