/*
 * A builder block that adds the debug panel's init effect, bound to the owning side effects, as an
 * unordered entry on the given state builder.
 */
package debugpanel

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

internal class StateConditionBlock(private val owner: DebugPanelSideEffects) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(inState: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        inState.addUnordered(DebugPanelSideEffects.DebugPanelInitEffect<GlobalState>(sideEffects = owner))
    }
}
