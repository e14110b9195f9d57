package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Carries no data; the handler fetches or updates the id.
 */
class UpdateOneSignalIdEffect<InputState, S : GlobalState, A : OneSignalAction.UpdateOneSignalId>(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, state: S) = sideEffects.middleware.updateOneSignalId()
}
