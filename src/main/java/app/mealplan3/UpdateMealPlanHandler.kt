/*
 * Handles MealPlanAction.ScreenViewed by calling homeMealPlanMiddleware.navigateToDetails with a
 * feature access state built from the whole global state, plus the stories history, user, FendaDex
 * and meal plan states.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

// NOTE: This simply wires up the side effect handler

internal class UpdateMealPlanHandler(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<MealPlanAction.ScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: MealPlanAction.ScreenViewed, state: GlobalState) {
        // FeatureAccessStateFactory.create is called on every reduce with the state passed in, and
        // the five arguments are positional in the order navigateToDetails expects.
        dependencies.homeMealPlanMiddleware.navigateToDetails(
            FeatureAccessStateFactory.create(state),
            state.storiesState.historyState,
            state.userState,
            state.resolveFendaDexState(),
            state.mealPlanState,
        )
    }
}
