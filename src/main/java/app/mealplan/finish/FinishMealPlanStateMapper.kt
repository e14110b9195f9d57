/*
 * Builds the finish screen's view state from the global state on each call. The image URL survives
 * the safe casts only when the current meal plan is MealPlanContentState with Loaded details. A
 * null plan, another state type or unloaded details give null, and the screen then shows a
 * shimmer. Each action wraps a dateFormatter call.
 */
package app.mealplan.finish

import app.chat.factory.GlobalState
import actions.ActionFlow
import app.mealplan3.MealPlanLoadState
import app.mealplan3.MealPlanState2

internal class FinishMealPlanStateMapper(private val dateFormatter: DateFormatterApi) : StateMapper<FinishMealPlanViewState> {
    override fun invoke(globalState: GlobalState) =
        FinishMealPlanViewState(
            mealPlanImage = globalState.mealPlanState.currentMealPlan
                ?.run { this as? MealPlanState2.MealPlanContentState }
                ?.detailsState
                ?.run { this as? MealPlanLoadState.Loaded }
                ?.details
                ?.imageURL,
            repeatThisPlanClicked = ActionFlow(null) { dateFormatter.ConsentsViewModel() },
            chooseNewPlanClicked = ActionFlow(null) { dateFormatter.AiFeedbackBannerDefaults() },
            backClicked = ActionFlow(null) { dateFormatter.ComposeBlockComposables() }
        )
}
