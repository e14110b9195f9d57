/*
 * Reacts to a MealPlanTabChanged action by passing the whole meal plan state, the tab carried by
 * the action, and derived access and user state to the home navigator's navigateToTab.
 */
package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class HomeMealPlanUpdateSideEffect(val feature: MealPlanFlowFeature) : ReduceHandler<MealPlanTabChanged, GlobalState, ReduxAction> {
    override suspend fun reduce(action: MealPlanTabChanged, globalState: GlobalState) {
        // Feature access state is built from the global state on every call to reduce, so it
        // reflects the state passed with that action.
        return feature.homeMealPlanMiddleware.navigateToTab(
            globalState.mealPlanState,
            action.currentTab,
            globalState.resolveFendaDexState(),
            FeatureAccessStateFactory.create(globalState),
            globalState.userState.userPropertiesState
        )
    }
}
