/*
 * Meal-plan navigation sources, each a singleton data object usable as a purchase-flow source.
 */
package app.navigation4

sealed interface MealPlanRoute : NavigationEvent {
    data object Onboarding : MealPlanRoute
    data object MealPlanDetails : MealPlanRoute
    data object DishDetails : MealPlanRoute
    data object FinishedMealPlan : MealPlanRoute
}
