/*
 * Holds an optional meal plan image and three click handlers, each a suspend callback wrapped in
 * ActionFlow.
 */
package app.mealplan.finish

import actions.ActionFlow

data class FinishMealPlanViewState(
    val mealPlanImage: String?,
    val repeatThisPlanClicked: ActionFlow<suspend () -> Unit>,
    val chooseNewPlanClicked: ActionFlow<suspend () -> Unit>,
    val backClicked: ActionFlow<suspend () -> Unit>,
)
