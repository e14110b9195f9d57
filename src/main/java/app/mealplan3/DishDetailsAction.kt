/*
 * Holds the dish details actions, all under PlanAction: selecting a dish with its source and day
 * context, loading it, success or failure, reset, dismissal, and navigation. Because the class is
 * sealed, a `when` over these actions can be exhaustive.
 */
package app.mealplan3

import redux.UiEffect
import app.mealplan.MealPlanDishDetails
import com.jalvivo.obvibex.reduxcore.mealplans.DishDetailsSource

sealed class DishDetailsAction : PlanAction() {

    data class DishSelected(
            val dishId: String,
            val source: DishDetailsSource,
            val currentDayId: String?,
            val dayInfo: MealPlanDayInfo?
    ) : DishDetailsAction()

    data class LoadSelectedDishDetails(val afterPurchase: Boolean) : DishDetailsAction()

    data class DishDetailsLoaded(val dishDetails: MealPlanDishDetails) : DishDetailsAction()

    data class DishDetailsLoadingFailed(val error: Throwable) : DishDetailsAction()

    object Reset : DishDetailsAction()
    /**
     * Also a UiEffect, so dismissal is typed as a one-off UI effect as well as an action.
     */
    object DishDetailsDismissed : DishDetailsAction(), UiEffect

    data object SelectCurrentMealPlanClicked: DishDetailsAction()
    data object NavigateBackFromDish: DishDetailsAction()
}
