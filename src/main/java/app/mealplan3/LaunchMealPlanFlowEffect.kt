package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

/**
 * Reacts to ChooseNewDietClicked, passing the feature focus state, current plan and chosenDietId.
 */
class LaunchMealPlanFlowEffect(
        val deps: MealPlanFlowFeature
) : ReduceHandler<MealPlanAction.ChooseNewDietClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
            action: MealPlanAction.ChooseNewDietClicked,
            inputState: GlobalState
    ) {
        deps.finishMealPlanMiddleware.focusFeature(
                focusLoadState = inputState.resolveFendaDexState(),
                mealPlan = requireNotNull(inputState.mealPlanState.currentMealPlanState.currentMealPlan) {
                    "Current meal plan shouldn't be null at this point"
                },
                chosenDietId = inputState.mealPlanState.chosenDietId
        )
    }
}
