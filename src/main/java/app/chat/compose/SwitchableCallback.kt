/*
 * One callback class serves two unrelated actions, chosen by kind: kind 0 writes the String
 * argument into a MutableState, and any other kind adds a SyncPendingUserPropertiesEffect for the
 * plugin to the builder block.
 */
package app.chat.compose

import androidx.compose.runtime.MutableState
import app.factories5.SyncPendingUserPropertiesEffect
import app.factories5.UserPropertiesPlugin
import app.miberio.dsl.InStateBuilderBlock

class SwitchableCallback(
    private val kind: Int,
    private val target: Any
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // The casts rely on kind matching the target and argument types; a mismatch throws
        // ClassCastException.
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val t = target as MutableState<String>
                val p = p1 as String
                t.value = p
            }
            else -> {
                val t = target as UserPropertiesPlugin
                val scope = p1 as InStateBuilderBlock
                scope.addUnordered(SyncPendingUserPropertiesEffect(t))
            }
        }
    }
}
