/*
 * Registers a StepTrackerClearStateService, built from the shared services, as an unordered entry
 * of a block typed for GlobalState and ReduxAction.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

class SyncCompleteRegistration(
    val services: StepTrackerFlowStore,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered(
            StepTrackerClearStateService(services),
        )
    }
}
