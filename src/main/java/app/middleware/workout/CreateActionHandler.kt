/*
 * Routes a schedule-create action to createReminders on the handler's middleware. It passes six
 * slices of the global state, so the callee gets its lifecycle, workout, source, reminder,
 * trainings and challenges data from this call.
 */
package app.middleware.workout

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

class CreateActionHandler(
    private val handler: PelbeVikMiddleware
) : ReduceHandler<ReduxAction, GlobalState, ReduxAction>{

    override suspend fun reduce(
        action: ReduxAction,
        globalState: GlobalState
    ) {
        // Throws ClassCastException if this handler is registered for any other action type.
        action as ReminderSettingsAction.ScheduleAction.Create
        handler.middleware.createReminders(
            lifecycleState = globalState.appModeLifecycleState,
            workoutState = globalState.activeWorkoutState,
            workoutSource = globalState.trainingsState.caltaTixState.source,
            reminderState = globalState.remindersState.workoutRemindersState,
            trainingsState = globalState.trainingsState,
            challengesState = globalState.challengesState,
        )
    }
}
