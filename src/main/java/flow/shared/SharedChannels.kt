/*
 * Holds one shared pair of slots, each with a replaying event flow and a current value, plus a
 * pending entry, all guarded by one lock. Callers change them through lockedUpdate, which takes
 * the lock, stores the given entry only when it is non-null, then runs their block on both slots
 * before releasing the lock.
 */
package flow.shared

import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class SharedChannels {
    inner class ChannelSlot {
        /**
         * Replay of one with DROP_OLDEST means emitting never suspends, and a late collector
         * receives only the most recent value.
         */
        val events = MutableSharedFlow<DeviceInfoCache>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        var current: DeviceInfoCache? = null
    }

    inner class LockedChannelPair {
        val first = ChannelSlot()

        val second = ChannelSlot()

        val lock = ReentrantLock()

        var pending: DeviceInfoCache.Entry? = null

        // Runs the block on both slots under the lock, keeping the latest non-null entry.
        fun lockedUpdate(pending: DeviceInfoCache.Entry?, block: (SharedChannels.ChannelSlot, SharedChannels.ChannelSlot) -> Unit) {
            // The lock is taken before the try, so the finally block unlocks only a lock this call
            // actually acquired.
            lock.lock()
            try {
                if (pending != null) {
                    this.pending = pending
                }
                block(first, second)
            } finally {
                lock.unlock()
            }
        }
    }

    val state = LockedChannelPair()
}
