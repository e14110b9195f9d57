/*
 * On ChooseNewDietClicked, passes the resolved FendaDex state, the current meal plan and the
 * chosen diet id to the finish middleware's focusFeature. The handler returns nothing.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class LaunchMealPlanFlowEffect(
        val deps: MealPlanFlowFeature
) : ReduceHandler<MealPlanAction.ChooseNewDietClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
            action: MealPlanAction.ChooseNewDietClicked,
            inputState: GlobalState
    ) {
        deps.finishMealPlanMiddleware.focusFeature(
                inputState.resolveFendaDexState(),
                requireNotNull(inputState.mealPlanState.currentMealPlanState.currentMealPlan) {
                    "Current meal plan shouldn't be null at this point"
                },
                inputState.mealPlanState.chosenDietId
        )
    }
}
