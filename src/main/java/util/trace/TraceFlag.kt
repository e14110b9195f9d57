package util.trace

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class TraceFlag(val trace: Trace2) {
    @Volatile
    @JvmField
    var b: Int = 0

    /**
     * Any nonzero value of b counts as set.
     */
    fun isSet(): Boolean = b != 0

    /**
     * Only sets the flag. Nothing in this class clears it.
     */
    fun markSet() {
        b = 1
        if (trace !== Trace2.Disabled) {
            trace.javaClass
        }
    }

    override fun toString(): String = isSet().toString()

    private companion object {
        // Looks up the field "b" by name, so that field must keep its name
        private val updater = AtomicIntegerFieldUpdater.newUpdater(TraceFlag::class.java, "b")
    }
}
