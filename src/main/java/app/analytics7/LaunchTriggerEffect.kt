/*
 * Passes the trigger carried by a LaunchTrigger action to the handler's suspending
 * handleLaunchTrigger, reaching the handler through the OneSignalSideEffects that registered it.
 */
package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class LaunchTriggerEffect(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<OneSignalAction.LaunchTrigger, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OneSignalAction.LaunchTrigger, state: GlobalState) = sideEffects.middleware.handleLaunchTrigger(action.trigger)
}
