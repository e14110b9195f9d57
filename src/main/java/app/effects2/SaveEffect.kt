package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SaveEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler {
    override suspend fun reduce(
        action: Any,
        state: Any
    ) {
        (action as BraceletScreenEvent.BluetoothConfirmClicked)
        state as GlobalState
        // Both arguments come from the action. The state is cast but never read.
        owner.braceletsUserInteractionsMiddleware.onBluetoothConfirmClicked(action.result, action.screenNameSource)
    }
}
