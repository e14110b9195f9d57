/*
 * Defines the two states the launch screen can show, each carrying the launch action. Error also
 * carries retry and back actions, the error type to display, and the isBottomBar flag, which
 * decides whether a back button is shown.
 */
package app.mealplan.compose

import actions.ActionFlow
import app.mealplan3.DietTypeInput
import com.jalvivo.obvibex.domain.core.error.ErrorType

sealed interface MealPlanLaunchViewState {
    val launch: ActionFlow<suspend (DietTypeInput) -> Unit>

    data class Launching(
        override val launch: ActionFlow<suspend (DietTypeInput) -> Unit>
    ) : MealPlanLaunchViewState

    data class Error(
        override val launch: ActionFlow<suspend (DietTypeInput) -> Unit>,
        val reloadClicked: ActionFlow<suspend (DietTypeInput) -> Unit>,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val errorType: ErrorType,
        val isBottomBar: Boolean
    ) : MealPlanLaunchViewState
}
