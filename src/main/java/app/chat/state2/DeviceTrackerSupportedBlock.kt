package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import redux.ReduxAction

/**
 * Block of updateStepTrackerStatusOnDeviceTrackerSupported: the step tracker status is synced again on entering the state.
 */
class DeviceTrackerSupportedBlock(private val store: StepTrackerFlowStore) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        block.addUnordered(StepTrackerStatusEffect(store))
    }
}
