package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Hands the trigger to the suspending handleLaunchTrigger.
 */
class LaunchTriggerEffect<InputState, S : GlobalState, A : OneSignalAction.LaunchTrigger>(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, state: S) = sideEffects.middleware.handleLaunchTrigger(action.trigger)
}
