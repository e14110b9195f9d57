package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ConfigureEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler {
    override suspend fun reduce(
        action: Any,
        state: Any
    ) {
        (action as BraceletScreenEvent.BluetoothRequestButtonClicked)
        state as GlobalState
        // Only action.result is forwarded. Unlike BluetoothConfirmClicked, no screen source is
        // passed.
        owner.braceletsUserInteractionsMiddleware.onBluetoothRequestButtonClicked(action.result)
    }
}
