/*
 * Handles a suggested-plan load from a deep link by activating through the same preview delegate,
 * using the diet id carried by the action.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import profilesync.LoadState

class RecommendedMealPlanSideEffect(val feature: MealPlanFlowFeature) : ReduceHandler<MealPlanEvent.LoadSuggestedMealPlanAfterDeepLink, GlobalState, ReduxAction> {
    override suspend fun reduce(action: MealPlanEvent.LoadSuggestedMealPlanAfterDeepLink, globalState: GlobalState) {
        // The safe cast yields null for any state other than Loaded, and then nothing is called. A
        // deep link handled before user properties load therefore has no effect here.
        val loadedUserState = globalState.userState.userPropertiesState as? LoadState.Loaded
        if (loadedUserState != null) {
            // The after-purchase argument is fixed to false, and the diet id comes from the action
            // instead of chosenDietId in state.
            feature.mealPlanPreviewMiddleware.activateWithAccess(
                globalState.mealPlanState.mealPlanDetailsState,
                loadedUserState,
                action.dietTypeId,
                globalState.mealPlanState.mealPlanAccessLevel,
                false,
                globalState.resolveFendaDexState(),
                globalState.consentsState,
            )
        }
    }
}
