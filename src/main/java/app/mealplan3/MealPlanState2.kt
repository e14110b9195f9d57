/*
 * Models meal plan screen state as a hierarchy. LoadingState and Error hold no plan. The content
 * states, Finished and Loaded, always hold a non-null plan and a details load state. Finished adds
 * a repeating status, and Loaded adds logged entries and groceries.
 */
package app.mealplan3

import app.mealplan.CurrentMealPlan
import app.mealplan.MealPlanGroceriesWeek
import com.jalvivo.obvibex.reduxcore.mealplans.FinishedPlanRepeatingStatus

abstract class MealPlanState2(open val currentMealPlan: CurrentMealPlan? = null) {

    data object LoadingState : MealPlanState2()

    // States that always carry a meal plan and its details; the details state is not kept by the base.
    abstract class MealPlanContentState(
        currentMealPlan: CurrentMealPlan,
        detailsState: MealPlanLoadState,
    ) : MealPlanState2(currentMealPlan) {
        /**
         * Overrides the nullable base property as non-null, so code that holds a
         * MealPlanContentState needs no null check.
         */
        abstract override val currentMealPlan: CurrentMealPlan

        abstract val detailsState: MealPlanLoadState
    }

    data class Finished(
        override val currentMealPlan: CurrentMealPlan,
        override val detailsState: MealPlanLoadState,
        val repeatingStatus: FinishedPlanRepeatingStatus,
    ) : MealPlanContentState(currentMealPlan = currentMealPlan, detailsState = detailsState) {
        @Suppress("unused")
        constructor(currentMealPlan: CurrentMealPlan) :
            this(
                currentMealPlan = currentMealPlan,
                detailsState = MealPlanLoadState.Initial,
                repeatingStatus = FinishedPlanRepeatingStatus.IDLE,
            )
    }

    data class Loaded(
        override val currentMealPlan: CurrentMealPlan,
        override val detailsState: MealPlanLoadState,
        val loggedMealPlanEntries: List<LoggedMealPlanEntry>,
        val groceries: List<MealPlanGroceriesWeek>,
    ) : MealPlanContentState(currentMealPlan = currentMealPlan, detailsState = detailsState) {
        /**
         * Builds a Loaded state from the plan and groceries only, with details at Initial and an
         * empty list of logged entries.
         */
        constructor(
            currentMealPlan: CurrentMealPlan,
            groceries: List<MealPlanGroceriesWeek>,
        ) :
            this(
                currentMealPlan = currentMealPlan,
                detailsState = MealPlanLoadState.Initial,
                loggedMealPlanEntries = listOf(),
                groceries = groceries,
            )
    }

    /**
     * Always passes null to the base, so an error state carries no plan.
     */
    data class Error(val error: Throwable) : MealPlanState2(currentMealPlan = null)
}
