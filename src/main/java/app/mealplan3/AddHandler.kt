package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

// NOTE: This simply wires up the side effect handler

internal class AddHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<InputState, S, A> {
    /**
     * Loads preview details from action data only. Global state is not read for this load.
     */
    override suspend fun reduce(action: PreviewAction.LoadPreviewDetails, state: GlobalState) {
        dependencies.mealPlanPreviewMiddleware.load(
            isCurrentMealPlan = action.isCurrentMealPlan,
            isAfterPurchase = action.isAfterPurchase,
            dietId = action.dietId,
        )
    }
}
