/*
 * Forwards an exit action to exit on the middleware, together with the active workout state and
 * the app-mode lifecycle state taken from the global state.
 */
package app.middleware.workout

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

class ExitActionHandler(
    private val handler: PelbeVikMiddleware
) : ReduceHandler<ReduxAction, GlobalState, ReduxAction>{

    override suspend fun reduce(
        action: ReduxAction,
        globalState: GlobalState
    ) {
        action as ReminderSettingsAction.Exit
        handler.middleware.exit(
            workoutState = globalState.activeWorkoutState,
            lifecycleState = globalState.appModeLifecycleState,
        )
    }
}
