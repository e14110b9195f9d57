package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

/**
 * On entering the state, loads the workout preview again. [kind] 0 is the only one registered.
 */
class InitializeCaltaTixBlock(
    private val kind: Int,
    private val owner: WorkoutSideEffects,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered { owner.actionDispatcher.dispatch(CaltaTixAction.Load) }
    }
}
