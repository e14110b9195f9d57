package app.middleware.workout

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class ExitActionHandler<
        InputState, S, A>(
    private val handler: PelbeVikMiddleware
) : ReduceHandler<InputState>{

    override suspend fun reduce(
        action: Any?,
        globalState: Any?
    ) {
        action as ReminderSettingsAction.Exit
        globalState as GlobalState
        // Passes the active workout and app-mode lifecycle state. The reducer has no Exit branch,
        // so reminder state stays as is.
        handler.middleware.exit(
            workoutState = globalState.activeWorkoutState,
            lifecycleState = globalState.appModeLifecycleState,
        )
    }
}
