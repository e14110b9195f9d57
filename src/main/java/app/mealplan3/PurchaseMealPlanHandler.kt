package app.mealplan3

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class PurchaseMealPlanHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: InputState,
    ) {
        val inputAction = action as LoadCurrentMealPlan
        val inputState = state as GlobalState
        // Nothing is purchased unless the user is loaded.
        inputState.userState.userPropertiesState.ifSuccessfullyLoaded { user ->
            with(dependencies) {
                // requireNotNull throws IllegalArgumentException if there is no purchase state, so
                // billing must be resolved before this action arrives.
                mealPlanFlowLaunchMiddleware.purchaseMealPlan(
                    launchMode = inputAction.launchMode,
                    billingState = requireNotNull(inputState.billingState.purchaseState()),
                    user = user,
                    currentFocus = resolveFendaDexState(inputState),
                    experiments = inputState.mealPlanState.experiments,
                    storiesShownSessionIds = inputState.storiesState.shownSessionIds,
                    featureAccessState = FeatureAccessStateFactory.create(inputState),
                    consentsState = inputState.consentsState,
                )
            }
        }
    }
}
