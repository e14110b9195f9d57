/*
 * Sends the CalorieInfoClicked action through the screen's action dispatcher; nothing else happens
 * here.
 */
package app.calorie.lambdas

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerScreenDependencies
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal suspend fun MapToViewStateSuspendLambda7(
    dependencies: CalorieTrackerScreenDependencies,
) {
    return dependencies.actionDispatcher.dispatch(CalorieTrackerAction.CalorieInfoClicked)
}
