package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.isMealsSelected
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

// NOTE: This simply wires up the side effect handler

internal class MoveDishHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature
) : ReduceHandler<InputState, S, A> {
    /**
     * isV2ChatVariant is true exactly when the resolved feature focus has meals selected.
     */
    override suspend fun reduce(action: SuggestedMealPlansAction.MealPlansClicked, state: GlobalState) {
        dependencies.recommendedMealPlanMiddleware.showMealPlan(
            mealPlanId = action.mealPlanId,
            mealPlanState = state.mealPlanState,
            isV2ChatVariant = state.resolveFendaDexState().isMealsSelected
        )
    }
}
