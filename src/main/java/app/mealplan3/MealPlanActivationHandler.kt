package app.mealplan3

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

class MealPlanActivationHandler<InputState, S : GlobalState, out A>(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<MealPlanEvent.ActivationResult.ActivateMealPlan, S, A> {

    override suspend fun reduce(action: MealPlanEvent.ActivationResult.ActivateMealPlan, state: S) {
        FeatureAccessStateFactory(state)
        // The source comes from the action. Detail state, access level and chosen diet id are read
        // from the current state when the action arrives.
        dependencies.mealPlanPreviewMiddleware.checkActivation(
            mealPlanDetailState = state.mealPlanState.mealPlanDetailsState,
            access = state.mealPlanState.mealPlanAccessLevel,
            mealPlanSource = action.source,
            dietId = state.mealPlanState.chosenDietId,
        )
    }
}
