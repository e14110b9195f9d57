/*
 * On StepsAction.NotSupported, calls refreshPremiumState on the store's
 * dailyActivitySyncMiddleware; no data from the action or the state is passed along.
 */
package app.effects

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import healthmetrics.StepsAction

class DailyActivitySyncStopHandler<InputState : GlobalState, A : StepsAction>(
    val store: TelneToMibeRio
) : ReduceHandler<A, InputState, ReduxAction> {

    @Suppress("RedundantSuspendModifier")
    override suspend fun reduce(
        action: A,
        state: InputState
    ) {
        // Any other StepsAction makes this cast throw, so the handler must stay registered under
        // NotSupported.
        action as StepsAction.NotSupported
        state as GlobalState
        with(store.dailyActivitySyncMiddleware) {
            refreshPremiumState()
        }
    }
}
