/*
 * Models the three origins of a dish: none, an option from a suggested meal plan, or the current
 * meal plan with a logging mode.
 */
package com.jalvivo.obvibex.mealplan.screens.dish

import com.jalvivo.obvibex.mealplan.screens.core.MealPlanOption
import com.jalvivo.obvibex.reduxcore.mealplans.SuggestedMealPlanActivationStatus

internal sealed class DishSource(open val mealPlanActivationStatus: SuggestedMealPlanActivationStatus = SuggestedMealPlanActivationStatus.INITIAL) {
    object Empty : DishSource()

    data class DishFromSuggestedMealPlan(
        val option: MealPlanOption,
        override val mealPlanActivationStatus: SuggestedMealPlanActivationStatus
    ) : DishSource(mealPlanActivationStatus)

    /**
     * It passes no status to the parent, so like Empty it always reports the INITIAL activation
     * status.
     */
    data class DishFromCurrentMealPlan(val loggingMode: DishLoggingMode) : DishSource()
}
