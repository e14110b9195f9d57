package app.middleware.workout

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearRemindersEffect<InputState : Any, S, A>(
    val reminderMiddleware: PelbeVikMiddleware
) : ReduceHandler<InputState, GlobalState, ReminderSettingsAction.NavigationAction.ScreenViewedAction, A> {
    override suspend fun reduce(action: ReminderSettingsAction.NavigationAction.ScreenViewedAction, state: GlobalState) {
        // Runs on every screen-viewed action, whatever the state; nothing in the action is read.
        reminderMiddleware.middleware.finishWorkoutFlow()
    }
}
