package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ConditionalStateUpdate<InputState : MealPlanEvent.ChangeCurrentMealPlanClicked, S : GlobalState, A>(
    private val processor: MealPlanFlowFeature,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        input: InputState,
        state: S,
    ) {
        // On a change-plan click, activates the preview with the current plan and user load state.
        processor.mealPlanPreviewMiddleware.activateFromSource(
            model = state.mealPlanState.currentMealPlan,
            userState = state.userState.userPropertiesState,
        )
    }
}
