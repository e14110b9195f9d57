/*
 * Registers, through addUnordered, a step that dispatches CollectionsEvent.Load through the
 * owner's dispatcher, so collections load by action rather than by a direct middleware call.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

/**
 * On entering the state, loads the collections.
 */
class LoadCollectionsBlock(
    private val owner: WorkoutSideEffects,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered { owner.actionDispatcher.dispatch(CollectionsEvent.Load) }
    }
}
