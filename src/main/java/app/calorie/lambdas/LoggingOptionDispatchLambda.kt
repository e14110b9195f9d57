/*
 * Wraps the chosen logging option in a LoggingOptionSelected action and hands it to the screen's
 * action dispatcher, adding no checks or handling of its own.
 */
package app.calorie.lambdas

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerScreenDependencies
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingOption
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

internal suspend fun LoggingOptionDispatchLambda(
    option: CalorieTrackerLoggingOption,
    dependencies: CalorieTrackerScreenDependencies,
) {
    return dependencies.actionDispatcher.dispatch(CalorieTrackerAction.LoggingOptionSelected(option))
}
