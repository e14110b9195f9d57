/*
 * Converts GlobalState into FinishMealPlanViewState, taking the image from the meal plan state.
 * Each click handler builds a new action object around this mapper, so all three dispatch through
 * the same injected ActionDispatcher; the handlers are created again on every mapping.
 */
package app.mealplan.finish

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import javax.inject.Inject

class FinishMealPlanViewStateMapper @Inject constructor(
    val actionDispatcher: ActionDispatcher
) {

    fun mapToViewState(state: GlobalState): FinishMealPlanViewState =
        FinishMealPlanViewState(
            mealPlanImage = state.mealPlanState.finishMealPlanImage,
            repeatThisPlanClicked = ActionFlow { RepeatThisPlanClickedAction(this).invoke() },
            chooseNewPlanClicked = ActionFlow { ChooseNewPlanClickedAction(this).invoke() },
            backClicked = ActionFlow { BackClickedAction(this).invoke() },
        )
}
