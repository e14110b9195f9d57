/*
 * On ReminderSettingsAction.NavigationAction.ScreenViewed, calls finishWorkoutFlow on the
 * ReminderActionHandler held by the middleware, using neither the action nor the state.
 */
package app.middleware.workout

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class ClearRemindersEffect(
    val reminderMiddleware: PelbeVikMiddleware
) : ReduceHandler<ReminderSettingsAction.NavigationAction.ScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ReminderSettingsAction.NavigationAction.ScreenViewed, state: GlobalState) {
        reminderMiddleware.middleware.finishWorkoutFlow()
    }
}
