package app.mealplan3

import app.mealplan.CurrentMealPlan
import app.mealplan.MealPlanDetails
import app.mealplan.MealPlanGroceriesWeek

internal sealed class MealPlanAction : PlanAction() {

    data object ScreenViewed : MealPlanAction()
    data object ChooseNewDietClicked : MealPlanAction()
    data object MealSupportClicked : MealPlanAction()
    data object FavoritesClicked : MealPlanAction()
    data object MealInfoClicked : MealPlanAction()

    data class LoadCurrentMealPlan(val launchMode: DietTypeInput) : MealPlanAction()
    /**
     * Defaults to false, so only callers on the consents screen need to set the flag.
     */
    data class RepeatCurrentMealPlan(val isFromConsentsScreen: Boolean = false) : MealPlanAction()

    /**
     * Load, Loaded and LoadingFailed form one sealed group, so a `when` over it must handle all
     * three.
     */
    sealed class LoadMealPlanAction : MealPlanAction() {
        data object Load : LoadMealPlanAction()
        data class Loaded(val details: MealPlanDetails) : LoadMealPlanAction()
        data class LoadingFailed(val error: Throwable) : LoadMealPlanAction()
    }

    data class MealPlanLoaded(
        val currentMealPlan: CurrentMealPlan,
        val groceries: List<MealPlanGroceriesWeek>,
    ) : MealPlanAction()

    data class MealPlanFinished(val currentMealPlan: CurrentMealPlan) : MealPlanAction()

    data class MealPlanLoadingFailed(val error: Throwable) : MealPlanAction()
    data class MealPlanLoggedEntriesUpdated(val loggedEntries: List<LoggedMealPlanEntry>) : MealPlanAction()

    /**
     * currentWeek is nullable, so a week can be selected while no current week is known.
     */
    data class GroceryWeekSelected(val selectedWeek: Int, val currentWeek: Int?) : MealPlanAction()
    /**
     * Carries the share target's package name and the shared week number.
     */
    data class GroceryListShared(val packageName: String, val weekNumber: Int) : MealPlanAction()
    data class RepeatCurrentMealPlanFailed(val error: Throwable) : MealPlanAction()

    data object OpenDietPicker : MealPlanAction()
}
