package filelock

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * A lock-limiting component.
 *
 * Calls to [acquire] are balanced by calls to [release].
 * While [closed] is set, [acquire] returns `false`.
 *
 *
 * This class is thread-safe.
 *
 */
internal class BlockCounter(closeAction: CloseAction) {
    @JvmField
    val blockCount: AtomicInteger
    @JvmField
    val closed: AtomicBoolean

    fun acquire(): Boolean {
        // Checking closed and incrementing under one monitor keeps them atomic against other code
        // synchronized on this instance.
        synchronized(this) {
            if (closed.get().not()) {
                blockCount.incrementAndGet()
                return true
            }
            return false
        }
    }

    /**
     * Unblocks a single [acquire] call, or throws
     * if the number of calls to `block()` and `unblock()`
     * are unbalanced.
     * @throws IllegalStateException if a call to `unblock()` occurred
     * before a matching call to `block()`.
     */
    fun release() {
        synchronized(this) {
            // The decrement happens before the check, so an unbalanced call throws with the count
            // left at -1.
            blockCount.decrementAndGet()
            val nn = blockCount.get()
            check(nn >= 0) { "Unbalanced call to unblock() detected." }
        }
    }

    init {
        blockCount = AtomicInteger(0)
        closed = AtomicBoolean(false)
    }
}
