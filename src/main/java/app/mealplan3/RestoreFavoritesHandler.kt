package app.mealplan3

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

internal class RestoreFavoritesHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: InputState,
    ) {
        // Throws ClassCastException for any action other than CompleteCurrentMealPlan.
        val inputAction = action as CompleteCurrentMealPlan
        val inputState = state as GlobalState
        with(dependencies) {
            FeatureAccessStateFactory.create(inputState)
            // Receives the full userState, not only its loadState.
            debugMiddleware.resolveMealPlanState(
                mealPlanState = inputState.mealPlanState,
                userState = inputState.userState,
            )
        }
    }
}
