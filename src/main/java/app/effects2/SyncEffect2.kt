package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import consents2.isBandSensitiveDataGranted
import analytics.bracelet.BraceletScreenEvent

class SyncEffect2<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler {
    override suspend fun reduce(
        action: Any,
        state: Any
    ) {
        (action as BraceletScreenEvent.DeactivateGroup)
        state as GlobalState
        // The consent flag is recomputed from consentsState on each DeactivateGroup. The action
        // carries no consent value of its own.
        owner.braceletsUserInteractionsMiddleware.onSensitiveDataConsentChanged(isBandSensitiveDataGranted(state.consentsState))
    }
}
