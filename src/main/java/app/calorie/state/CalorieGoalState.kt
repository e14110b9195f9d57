/*
 * Models the calorie goal screen as either Empty or Loaded, which carries the goal, its unit, and
 * the back and save actions.
 */
package app.calorie.state

import actions.ActionFlow
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit

sealed interface CalorieGoalState {

    data object Empty : CalorieGoalState

    data class Loaded(
        val caloriesGoal: Int,
        val caloriesUnit: CalorieUnit,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val saveClicked: ActionFlow<suspend (caloriesGoal: Int) -> Unit>,
    ) : CalorieGoalState
}
