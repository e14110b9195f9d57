package app.middleware.workout

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class ViewedActionHandler<
        InputState, S, A>(
    private val handler: PelbeVikMiddleware
) : ReduceHandler<InputState>{

    override suspend fun reduce(
        action: Any?,
        globalState: Any?
    ) {
        action as ReminderSettingsAction.ScheduleAction.Viewed
        globalState as GlobalState
        // Only reports the view, passing the preview workout source, trainings and challenges. The
        // reducer leaves state unchanged for Viewed.
        handler.middleware.trackViewed(
            workoutSource = globalState.trainingsState.caltaTixState.workoutSource,
            trainingsState = globalState.trainingsState,
            challengesState = globalState.challengesState,
        )
    }
}
