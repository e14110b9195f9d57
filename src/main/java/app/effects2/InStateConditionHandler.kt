/*
 * When invoked on an in-state builder block, registers a ResetSyncEffect from the owning
 * BraceletSideEffects through addUnordered.
 */
package app.effects2

import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction
import app.chat.factory.GlobalState

@Suppress("UNCHECKED_CAST")
internal class InStateConditionHandler(
    private val owner: BraceletSideEffects
) : ((InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit) {
    override fun invoke(inStateWithCondition: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) = inStateWithCondition.run {
        // Each invocation constructs a new ResetSyncEffect bound to the owner.
        addUnordered(owner.ResetSyncEffect())
    }
}
