/*
 * Reacts to a chat-loading failure by passing only the daily-activity sync worker state, read from
 * workersState, to dailyActivitySyncMiddleware.updatePlan on the store.
 */
package app.effects

import app.chat.effects.ChatAction
import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class DailyActivitySyncHandler<InputState : GlobalState, A : ChatAction>(
    val store: TelneToMibeRio
) : ReduceHandler<A, InputState, ReduxAction> {

    override suspend fun reduce(
        action: A,
        state: InputState
    ) {
        // The cast throws ClassCastException for any other ChatAction, so this handler only works
        // under a ChatLoadingFailure entry.
        action as ChatAction.ChatLoadingFailure
        state as GlobalState
        store.dailyActivitySyncMiddleware.updatePlan(
            state = state.workersState.dailyActivitySyncWorkerState
        )
    }
}
