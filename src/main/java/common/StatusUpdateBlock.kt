package common

import app.chat.factory.GlobalState
import app.chat.state2.StepTrackerFlowStore
import app.chat.state2.StepTrackerStatusEffect
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

/**
 * Block of updateStepTrackerStatusOnDormeViaSet: the step tracker status is synced again on
 * entering the state.
 */
class StatusUpdateBlock(private val kind: Int, private val store: StepTrackerFlowStore) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered(StepTrackerStatusEffect(store))
    }
}
