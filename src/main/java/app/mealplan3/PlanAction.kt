package app.mealplan3

import redux.ReduxAction

/**
 * Root of plan actions. Sealed, so every subtype is declared in this file.
 */
sealed class PlanAction: ReduxAction {


    /**
     * Clearing and completing the current plan. The meal plan's other actions are the top-level
     * app.mealplan3.MealPlanAction (MealPlanAction.kt), a PlanAction of its own.
     */
    sealed class MealPlanAction: PlanAction() {
        data object ClearMealPlan : MealPlanAction()
        data object CompleteCurrentMealPlan : MealPlanAction()
    }

}
