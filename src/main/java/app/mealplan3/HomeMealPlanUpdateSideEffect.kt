package app.mealplan3

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

/**
 * Tab changes go to the home middleware. Access state is rebuilt from the whole global state on
 * each change.
 */
class HomeMealPlanUpdateSideEffect<InputState, S, A>(val feature: MealPlanFlowFeature) : ReduceHandler<MealPlanTabChanged, GlobalState, ReduxAction> {
    override suspend fun invoke(action: MealPlanTabChanged, globalState: GlobalState) {
        return feature.homeMealPlanMiddleware.navigateToTab(
            mealPlanState = globalState.mealPlanState,
            currentMealPlanTab = action.currentTab,
            fendaDexState = globalState.resolveFendaDexState(),
            featureAccessState = FeatureAccessStateFactory.create(globalState),
            userLoadState = globalState.userState.userPropertiesState
        )
    }
}
