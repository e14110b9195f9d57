/*
 * Reports that the schedule screen was viewed by calling trackViewed on the middleware with the
 * trainings and challenges slices of the global state.
 */
package app.middleware.workout

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

class ViewedActionHandler(
    private val handler: PelbeVikMiddleware
) : ReduceHandler<ReduxAction, GlobalState, ReduxAction>{

    override suspend fun reduce(
        action: ReduxAction,
        globalState: GlobalState
    ) {
        action as ReminderSettingsAction.ScheduleAction.Viewed
        // The workout source comes from the trainings state's caltaTixState, the same place
        // CreateActionHandler reads it.
        handler.middleware.trackViewed(
            workoutSource = globalState.trainingsState.caltaTixState.source,
            trainingsState = globalState.trainingsState,
            challengesState = globalState.challengesState,
        )
    }
}
