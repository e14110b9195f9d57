/*
 * Defines the closed set of meal plan actions under PlanAction: argument-free user events as data
 * objects, and requests or results that carry their data, such as plans, groceries, logged entries
 * or a Throwable on failure.
 */
package app.mealplan3

import app.mealplan.CurrentMealPlan
import app.mealplan.MealPlanDetails
import app.mealplan.MealPlanGroceriesWeek

internal sealed class MealPlanAction : PlanAction() {

    data object ScreenViewed : app.mealplan3.MealPlanAction()
    data object ChooseNewDietClicked : app.mealplan3.MealPlanAction()
    data object MealSupportClicked : app.mealplan3.MealPlanAction()
    data object FavoritesClicked : app.mealplan3.MealPlanAction()
    data object MealInfoClicked : app.mealplan3.MealPlanAction()

    data class LoadCurrentMealPlan(val launchMode: DietTypeInput) : app.mealplan3.MealPlanAction()
    /**
     * isFromConsentsScreen defaults to false, so callers other than the consents screen can omit
     * it.
     */
    data class RepeatCurrentMealPlan(val isFromConsentsScreen: Boolean = false) : app.mealplan3.MealPlanAction()

    /**
     * Nested sealed family, so a when over LoadMealPlanAction covers the Load, Loaded and
     * LoadingFailed steps of one details load.
     */
    sealed class LoadMealPlanAction : app.mealplan3.MealPlanAction() {
        data object Load : LoadMealPlanAction()
        data class Loaded(val details: MealPlanDetails) : LoadMealPlanAction()
        data class LoadingFailed(val error: Throwable) : LoadMealPlanAction()
    }

    data class MealPlanLoaded(
        val currentMealPlan: CurrentMealPlan,
        val groceries: List<MealPlanGroceriesWeek>,
    ) : app.mealplan3.MealPlanAction()

    data class MealPlanFinished(val currentMealPlan: CurrentMealPlan) : app.mealplan3.MealPlanAction()

    data class MealPlanLoadingFailed(val error: Throwable) : app.mealplan3.MealPlanAction()
    data class MealPlanLoggedEntriesUpdated(val loggedEntries: List<LoggedMealPlanEntry>) : app.mealplan3.MealPlanAction()

    /**
     * currentWeek is nullable, so a week can be selected even when no current week is known.
     */
    data class GroceryWeekSelected(val selectedWeek: Int, val currentWeek: Int?) : app.mealplan3.MealPlanAction()
    data class GroceryListShared(val packageName: String, val weekNumber: Int) : app.mealplan3.MealPlanAction()
    data class RepeatCurrentMealPlanFailed(val error: Throwable) : app.mealplan3.MealPlanAction()

    data object OpenDietPicker : app.mealplan3.MealPlanAction()
}
