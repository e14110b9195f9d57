/*
 * Sends the single CalorieSettingsGoalClicked action through the receiving mapper's action
 * dispatcher.
 */
package app.calorie.settings

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

suspend fun CalorieSettingsViewStateMapper.MapToViewStateBlock2() {
    actionDispatcher.dispatch(CalorieTrackerAction.CalorieSettingsGoalClicked)
}
