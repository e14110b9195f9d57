/*
 * Sends only CalorieSettingsRestoreDefaultsCancelled through the receiving mapper's action
 * dispatcher, returning nothing else.
 */
package app.calorie.settings

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

suspend fun CalorieSettingsViewStateMapper.MapToViewStateBlock6() {
    actionDispatcher.dispatch(CalorieTrackerAction.CalorieSettingsRestoreDefaultsCancelled)
}
