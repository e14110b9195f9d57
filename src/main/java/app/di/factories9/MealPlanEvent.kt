package app.di.factories9

/**
 * What the meal-plan screens hand to MealPlanCoordinator: a plan or diet picked, or the screen
 * dismissed.
 */
sealed class MealPlanEvent {
    data class MealPlanSelected(val diet: Int) : MealPlanEvent()
    data class DietTypeSelected(val diet: Int) : MealPlanEvent()
    data object Dismiss : MealPlanEvent()
}
