/*
 * Acts as either a state-builder block or a semantics block, depending on kind. The payload must
 * match the kind: an owning DebugPanelSideEffects for 0 and a MutableState holding a Boolean for
 * any other kind.
 */
package debugpanel

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.miberio.dsl.InStateBuilderBlock
import androidx.compose.ui.semantics.stateDescription

public class ChevronSemanticsFunction(private val kind: Int, private val payload: Any?) : (Any?) -> Unit {
    override fun invoke(input: Any?): Unit {
        when (kind) {
            0 -> (input as InStateBuilderBlock).addUnordered(TerminateAction(owner = payload as DebugPanelSideEffects))
            else -> {
                val semantics = input as SemanticsPropertyReceiver
                // The value is read on each call, so the description follows the current state; a
                // non-Boolean value throws ClassCastException.
                val expanded = (payload as MutableState<*>).value as Boolean
                val description = if (expanded) "Chevron expanded" else "Chevron collapsed"
                semantics.stateDescription = description
            }
        }
    }
}
