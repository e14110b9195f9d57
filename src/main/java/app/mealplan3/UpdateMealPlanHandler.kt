package app.mealplan3

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

// NOTE: This simply wires up the side effect handler

internal class UpdateMealPlanHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<InputState, S, A> {
    /**
     * Loads the home meal plan on screen view. Feature access is rebuilt from the whole global
     * state on every call, not cached.
     */
    override suspend fun reduce(action: MealPlanAction.ScreenViewed, state: GlobalState) {
        dependencies.homeMealPlanMiddleware.load(
            featureAccessState = FeatureAccessStateFactory.create(state),
            storyPages = state.storiesState.state,
            userState = state.userState,
            focusState = state.resolveFendaDexState(),
            mealPlanState = state.mealPlanState,
        )
    }
}
