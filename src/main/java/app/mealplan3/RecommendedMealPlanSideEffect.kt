package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import com.jalvivo.obvibex.reduxcore.user.UserPropertiesState

/**
 * Deep-link variant of the preview load. The diet comes from the link, not from the stored chosen
 * diet.
 */
class RecommendedMealPlanSideEffect<InputState, S, A>(val feature: MealPlanFlowFeature) : ReduceHandler<MealPlanEvent.LoadSuggestedMealPlanAfterDeepLink, GlobalState, ReduxAction> {
    override suspend fun invoke(action: MealPlanEvent.LoadSuggestedMealPlanAfterDeepLink, globalState: GlobalState) {
        // A safe cast: a non-Loaded user gives null here instead of throwing.
        val loadedUserState = globalState.userState.userPropertiesState as? UserPropertiesState.Loaded
        // If the user is not loaded yet, the action is dropped and nothing is retried here.
        if (loadedUserState != null) {
            feature.mealPlanPreviewMiddleware.activateWithAccess(
                mealPlanDetailsState = globalState.mealPlanState.mealPlanDetailsState,
                userLoadState = loadedUserState,
                dietTypeId = action.dietTypeId,
                mealPlanAccessLevel = globalState.mealPlanState.mealPlanAccessLevel,
                isAfterPurchase = false,
                fendaDexState = globalState.resolveFendaDexState(),
                consentsState = globalState.consentsState,
            )
        }
    }
}
