package app.middleware.workout

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class CreateActionHandler<
        InputState, S, A>(
    private val handler: PelbeVikMiddleware
) : ReduceHandler<InputState>{

    override suspend fun reduce(
        action: Any?,
        globalState: Any?
    ) {
        // Throws ClassCastException if this handler receives any action but Create, or state that
        // is not GlobalState.
        action as ReminderSettingsAction.ScheduleAction.Create
        globalState as GlobalState
        // The workout source is read from the training preview state.
        handler.middleware.createReminders(
            lifecycleState = globalState.appModeLifecycleState,
            workoutState = globalState.activeWorkoutState,
            workoutSource = globalState.trainingsState.caltaTixState.workoutSource,
            reminderState = globalState.remindersState.reminderState,
            trainingsState = globalState.trainingsState,
            challengesState = globalState.challengesState,
        )
    }
}
