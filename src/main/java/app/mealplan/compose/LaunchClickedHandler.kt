/*
 * Adapts the mapper's dispatcher into a suspend function that takes a DietTypeInput, wraps it in
 * LaunchMealPlanFlow and dispatches it.
 */
package app.mealplan.compose

import app.mealplan3.DietTypeInput
import app.mealplan3.LaunchMealPlanFlow

internal class LaunchClickedHandler(
    private val mapper: MealPlanLaunchViewStateMapper
) : suspend (DietTypeInput) -> Unit {

    override suspend fun invoke(launchMode: DietTypeInput) {
        mapper.actionDispatcher(LaunchMealPlanFlow(launchMode))
    }
}
