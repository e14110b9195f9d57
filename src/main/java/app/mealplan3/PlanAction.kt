package app.mealplan3

import redux.ReduxAction

/**
 * Root of plan actions. Sealed, so every subtype is declared in this file.
 */
sealed class PlanAction: ReduxAction {


    sealed class MealPlanAction: PlanAction() {
        data object ClearMealPlan : MealPlanAction()
        data object CompleteCurrentMealPlan : MealPlanAction()
    }

}
