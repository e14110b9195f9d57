package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class SelectCurrentMealPlanHandler(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<DishDetailsAction.SelectCurrentMealPlanClicked, GlobalState, ReduxAction> {
    /**
     * The dish screen's main button: the dish details middleware decides from the dish's source
     * what it does.
     */
    override suspend fun reduce(action: DishDetailsAction.SelectCurrentMealPlanClicked, state: GlobalState) {
        dependencies.dishDetailsMiddleware.loadConsents(
            state.mealPlanState,
            state.consentsState,
        )
    }
}
