/*
 * Once its condition fires with a List option, asks the sync actions to load state for the current
 * weight screen state; the list itself is not passed on.
 */
package app.weight

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler

class SyncListEffect<T : Any?, InputState : Any>(private val actions: WeightStoreConfig) :
    ConditionalEffectHandler<T, InputState> {
    override suspend fun handle(
        option: T,
        state: InputState,
    ) {
        // A non-List option throws ClassCastException here.
        val option = option as List<*>
        val fullState = state as GlobalState
        fullState.hardwareState.let {
            actions.syncActions.loadState(
                weightScreenState = fullState.healthMetricsState
                    .weightState.weightScreenState
            )
        }
    }
}
