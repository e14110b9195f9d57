package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * The action carries no data, so only the handler call happens.
 */
class SaleConfirmationEffect<InputState, S : GlobalState, A : OneSignalAction.TrackChallengeSaleConfirmationSuccess>(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, state: S) = sideEffects.middleware.trackChallengeSaleConfirmation()
}
