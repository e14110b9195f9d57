/*
 * Tracks the collectors of a shared flow in a growable slot array, guarded by the object's own
 * lock. allocateSlot claims or creates a free slot and raises the count. freeSlot lowers the count
 * and resumes the continuations the slot hands back. Both update the optional subscription counter
 * only after leaving the lock.
 */
package flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.channels.BufferOverflow

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    var slots: Array<S?>? = null

    var nCollectors = 0
    var nextIndex = 0

    var subscriptionCountSlot: SubscriptionCount? = null

    // Created lazily and seeded with the current number of collectors.
    val subscriptionCount: SubscriptionCount
        get() = synchronized(this) {
            subscriptionCountSlot ?: SubscriptionCount(
                1,
                Int.MAX_VALUE,
                BufferOverflow.DROP_OLDEST
            ).also { counter ->
                counter.tryEmit(nCollectors)
                subscriptionCountSlot = counter
            }
        }

    fun allocateSlot(): S {
        val subscriptionCount: SubscriptionCount?
        val slot: S = synchronized(this) {
            val currentSlots = slots ?: createSlotArray().also { slots = it }
            val allocatedSlots = if (nCollectors >= currentSlots.size) {
                // When the array is full it doubles, so 4 collectors in 4 slots gives 8 and the
                // search below reaches an empty entry.
                currentSlots.copyOf(2 * currentSlots.size).also { slots = it }
            } else {
                currentSlots
            }

            var index = nextIndex
            var emptySlot: S?

            // Search for a free slot, wrapping around from the last position.
            do {
                // A null entry gets a new slot stored in place; the search starts at nextIndex and
                // wraps to 0.
                emptySlot = allocatedSlots[index] ?: createSlot().also {
                    allocatedSlots[index] = it
                }
                index++
                if (index >= allocatedSlots.size) {
                    index = 0
                }
            } while (!emptySlot!!.tryAllocate(this))

            // The next search starts just after the claimed slot.
            nextIndex = index
            nCollectors++
            subscriptionCount = subscriptionCountSlot

            emptySlot
        }

        subscriptionCount?.increment(1)
        return slot
    }

    fun freeSlot(slot: S) {
        val subscriptionCount: SubscriptionCount?
        val slots: Array<Continuation<Unit>?> = synchronized(this) {
            nCollectors--
            subscriptionCount = subscriptionCountSlot

            // With no collectors left, the search restarts at the front.
            if (nCollectors == 0) {
                nextIndex = 0
            }

            slot.takeContinuations(this)
        }

        // These are resumed outside the lock, after the slot has been released.
        for (cont in slots) {
            cont?.resume(Unit)
        }

        subscriptionCount?.increment(-1)
    }

    abstract fun createSlot(): S

    abstract fun createSlotArray(): Array<S?>

}
