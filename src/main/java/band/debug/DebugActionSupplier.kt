/*
 * Picks one of three zero-argument actions by a fixed tag and casts the untyped owner and argument
 * to what that branch needs. Tag 0 launches the firmware-update-simulator disabling step in the
 * given scope. Tag 1 returns an empty UUID set when the record store is empty. Any other tag
 * passes a resource item's id to a string callback.
 */
package band.debug

import app.playback.ResourceItemProps
import cache.holder.RecordStoreHolder
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DebugActionSupplier(
    private val tag: Int,
    private val owner: Any,
    private val argument: Any,
) : () -> Any? {
    override fun invoke() =
        when (tag) {
            0 -> {
                val scope = owner as CoroutineScope
                val state = argument as SimulatorScreenState.Disconnected
                scope.launch { DisconnectedSeventhAction(state)() }
                // Launching returns at once, and the result is Unit rather than the job.
                Unit
            }
            1 -> {
                val store = (owner as RecordStoreHolder).store()
                val mutationId = argument as UUID
                val result = LinkedHashSet<UUID>()
                val iterator = store.records.entries.iterator()
                // Fails as soon as the store holds any record
                if (iterator.hasNext()) {
                    iterator.next()
                    throw NullPointerException()
                }
                result
            }
            else -> {
                (owner as (String) -> Unit)((argument as ResourceItemProps).id)
                Unit
            }
        }
}
