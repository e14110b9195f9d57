/*
 * Reduces ActivateMealPlan actions by handing the details state, access level and chosen diet id
 * from GlobalState, plus the action's source, to the preview middleware's checkActivation; reduce
 * itself returns nothing and sets no state.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

class MealPlanActivationHandler(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<MealPlanEvent.ActivationResult.ActivateMealPlan, GlobalState, ReduxAction> {

    override suspend fun reduce(action: MealPlanEvent.ActivationResult.ActivateMealPlan, state: GlobalState) {
        FeatureAccessStateFactory(state)
        dependencies.mealPlanPreviewMiddleware.checkActivation(
            state.mealPlanState.mealPlanDetailsState,
            state.mealPlanState.mealPlanAccessLevel,
            action.source,
            state.mealPlanState.chosenDietId,
        )
    }
}
