/*
 * Sends the BackClicked action through the receiving mapper's action dispatcher.
 */
package app.calorie.settings

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

suspend fun CalorieSettingsViewStateMapper.MapToViewStateBlock1() {
    actionDispatcher.dispatch(CalorieTrackerAction.BackClicked)
}
