/*
 * Dispatches AudioRecordingUiState.Supported whenever it is handed a Boolean option, for true and
 * false alike. SyncFinishedEffect then reacts to that action with a loadState call.
 */
package app.weight

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import healthmetrics.AudioRecordingUiState

class SyncFlagEffect<T : Any?, InputState : Any>(private val actions: WeightStoreConfig) :
    ConditionalEffectHandler<T, InputState> {
    override suspend fun handle(
        option: T,
        state: InputState,
    ) {
        // A non-Boolean option throws ClassCastException.
        val option = option as Boolean
        val subscriptionState = state as GlobalState
        actions.actionDispatcher.dispatch(
            AudioRecordingUiState.Supported
        )
    }
}
