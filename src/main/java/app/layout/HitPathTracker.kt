package app.layout

import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.requireOwner
import app.arrays.AppComponent
import app.lazylayout.BoundsListener
import app.lazylayout.UiModifier
import com.google.android.gms.measurement.internal.o3_2

class HitPathTracker {
    /** The head of the linked list of HitEntry nodes */
    var head: HitEntry? = null

    /**
     * Entries keyed by [HitEntry.key]; entries that share a key are chained through
     * [HitEntry.next].
     */
    val nodeMap = AppComponent<HitEntry>()
    var matrix: FloatArray? = null
    var lastPointerId = -1L
    var downTime = 0L
    var moveTime = 0L
    var lastTime = 0L

    /**
     * Notifies [entry] with its current bounds, unless it was already notified at
     * [executeTimeMillis] or later.
     */
    fun dispatch(
        entry: HitEntry,
        pointerId: Long,
        pxPosition: Long,
        invert: FloatArray?,
        executeTimeMillis: Long
    ) {
        // Only dispatch each event once
        if (executeTimeMillis - entry.lastHitTime <= 0 && entry.lastHitTime != InvalidTime) {
            // Reached when the entry was already notified at this time or later. The InvalidTime
            // check is needed because subtracting Long.MIN_VALUE overflows; 5 - Long.MIN_VALUE
            // wraps negative and would otherwise skip the first dispatch.
            return
        }
        // Recorded before notifying, so a nested dispatch at the same time during notifyHit is
        // skipped.
        entry.lastHitTime = executeTimeMillis
        entry.notifyHit(entry.boundsLeft, entry.boundsTop, pointerId, pxPosition, invert)
    }

    /**
     * Inner so entries can reach the tracker's nodeMap, head and lastTime.
     */
    inner class HitEntry(
        val key: Int,
        val owner: UiModifier.Node,
        val listener: BoundsListener
    ) {
        var next: HitEntry? = null
        var boundsLeft: Long = 0L
        var boundsTop: Long = 0L

        /** Time of the last dispatch to this entry, or [InvalidTime] if there was none. */
        var lastHitTime: Long = InvalidTime

        fun notifyHit(
            left: Long,
            top: Long,
            relativeId: Long,
            pxPosition: Long,
            invert: FloatArray?
        ) {
            // Read once so every field of the info carries the same time.
            val time = lastTime
            val coordinator = owner.requireCoordinator(Nodes.Layout)
            val layoutNode = owner.requireLayoutNode()
            val placed = layoutNode.l()
            val nodes = layoutNode.K
            val info = if (!placed) {
                null
            } else if (nodes.d !== coordinator) {
                // Convert the integer position to a float offset in the coordinator's space
                val x = (left shr 32).toInt().toFloat()
                val y = left.toInt().toFloat()
                // Packs the float bits of x into the high 32 bits and y into the low 32. For
                // example, left = (3 shl 32) or 7 gives 3.0f high and 7.0f low.
                val offset = (y.toRawBits().toLong() and 0xffffffffL) or
                    (x.toRawBits().toLong() shl 32)
                val position = coordinator.c_5
                val outer = nodes.d
                val rounded = o3_2.c(outer.k(coordinator, offset, true))
                // The rounded offset is shifted by the coordinator position. For example, rounded
                // (10, 20) plus position (2, 5) packs as (12, 25).
                val shiftedX = (rounded shr 32).toInt() + (position shr 32).toInt()
                val shiftedY = rounded.toInt() + position.toInt()
                RectInfo(
                    rounded,
                    (shiftedY.toLong() and 0xffffffffL) or (shiftedX.toLong() shl 32),
                    relativeId, pxPosition, time, invert, owner
                )
            } else {
                // The outer coordinator is the entry's own, so the bounds pass through
                // unconverted.
                RectInfo(left, top, relativeId, pxPosition, time, invert, owner)
            }
            // An unplaced layout node yields no info and the listener is not called.
            if (info == null) {
                return
            }
            listener.invoke(info)
        }

        /**
         * When this HitPath is no longer interesting to pointer events, it should be called to remove
         * itself both from the map and from the list
         */
        fun remove() {
            // Remove from the map
            nodeMap.remove(key)?.let { firstValue ->
                // If the first thing in the nodeMap's value is the first, then remove the nodeMap
                if (firstValue == this) {
                    // No chained entry remains, so the key stays out of the map.
                    val next = next ?: run {
                        // Stop tracking this node, as we have no more
                        owner.node.requireLayoutNode().let {
                            if (it.h) {
                                it.requireOwner().getRectManager().a.c(it.b, false)
                            }
                        }
                        return
                    }
                    // Detached before its successor becomes the map's first entry for this key.
                    this.next = null
                    nodeMap[key] = next
                    // No need to continue, as we found and removed our match from the map
                    return
                }

                // The first entry is not this one, so it goes back into the map
                nodeMap[key] = firstValue

                // Search through the list starting at the map. If `this` is ever referenced by
                // nextVal, then remove us from the list
                var previous = firstValue
                // The map entry was removed above and has been restored, so only the chain is
                // searched here.
                var node = firstValue.next
                while (node != null) {
                    if (node == this) {
                        // Splices this entry out and clears its link so it holds no successor.
                        previous.next = next
                        // No need to continue, as we found and removed our match from the list
                        next = null
                        return
                    }
                    previous = node
                    node = node.next
                }
            }

            // If we were not found as a `nextVal`, then search through the list from head.
            // If `this` is ever referenced by nextVal, then remove us from the list
            var previous: HitEntry? = null
            // Reached when the key is absent or this entry is not in its chain.
            var node = head
            while (node != null) {
                if (node == this) {
                    // With no predecessor this entry is the head, so head moves to its successor.
                    if (previous != null) previous.next = node.next else head = node.next
                    node.next = null
                    return
                }
                previous = node
                node = node.next
            }
        }
    }

    companion object {
        /** Marks an entry that has never been dispatched. */
        private const val InvalidTime = Long.MIN_VALUE
    }
}
