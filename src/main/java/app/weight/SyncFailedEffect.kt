/*
 * When its condition yields an AssignedHardwareState option, calls loadState with the weight
 * screen state taken from the current GlobalState.
 */
package app.weight

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import hardware.state.AssignedHardwareState

class SyncFailedEffect<T : Any?, InputState : Any>(private val actions: WeightStoreConfig) :
    ConditionalEffectHandler<T, InputState> {
    override suspend fun handle(
        option: T,
        state: InputState,
    ) {
        // An option of any other type throws ClassCastException before loadState is reached.
        val option = option as AssignedHardwareState
        val fullState = state as GlobalState
        // The block does not read hardwareState, so loadState runs whatever hardware is assigned.
        fullState.hardwareState.let {
            actions.syncActions.loadState(
                weightScreenState = fullState.healthMetricsState
                    .weightState.weightScreenState
            )
        }
    }
}
