/*
 * Packs two small callbacks into one Function0 class, with kind choosing the branch. Kind 0
 * launches fatChangeCoroutine for a loaded macros state in the given scope. Any other kind writes
 * a composition local value into a reference holder.
 */
package app.calorietracker.macros

import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.layout.LocalPinnableContainer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode as CompositionLocalNode

internal class CoroutineLambda(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : Function0<Unit> {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                // target and argument are untyped, so a kind whose values don't fit these casts
                // fails with ClassCastException only when invoked.
                val scope = target as CoroutineScope
                val state = argument as MacrosSettingsState.Loaded
                scope.launch(block = {
                    fatChangeCoroutine(state)
                })
            }
            // Stores the node's current composition local value in the holder
            else -> (target as Ref.ObjectRef<Any?>).element =
                (argument as CompositionLocalNode).currentValueOf(LocalPinnableContainer)
        }
    }
}
