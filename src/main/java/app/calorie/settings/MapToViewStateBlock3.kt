/*
 * Sends the single CalorieSettingsUnitClicked action through the receiving mapper's action
 * dispatcher.
 */
package app.calorie.settings

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

suspend fun CalorieSettingsViewStateMapper.MapToViewStateBlock3() {
    actionDispatcher.dispatch(CalorieTrackerAction.CalorieSettingsUnitClicked)
}
