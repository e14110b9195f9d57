/*
 * Dispatches the info-viewed action. MapToViewStateReference calls it from infoClicked, and it
 * returns whatever dispatch returns.
 */
package app.calorie.settings

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import app.redux.ActionDispatcher

suspend fun goalSettingsDispatchContinuation(actionDispatcher: ActionDispatcher) =
    actionDispatcher.dispatch(CalorieTrackerAction.CalorieSettingsInfoViewed)
