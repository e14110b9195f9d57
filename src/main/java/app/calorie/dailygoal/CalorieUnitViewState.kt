/*
 * Daily-goal unit screen state: Empty, or Loaded with the current CalorieUnit plus the back and
 * save click actions.
 */
package app.calorie.dailygoal

import actions.ActionFlow
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit

sealed interface CalorieUnitViewState {

    data object Empty : CalorieUnitViewState

    data class Loaded(
        val backClicked: ActionFlow<suspend () -> Unit>,
        val unit: CalorieUnit,
        val saveClicked: ActionFlow<suspend (CalorieUnit) -> Unit>,
    ) : CalorieUnitViewState
}
