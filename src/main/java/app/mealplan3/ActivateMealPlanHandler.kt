package app.mealplan3

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState

internal class ActivateMealPlanHandler<InputState, S, A>(
    private val dependencies: MealPlanFlowFeature,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: A,
        state: InputState,
    ) {
        val inputAction = action as LaunchMealPlanFlow
        val inputState = state as GlobalState
        // The launch happens only inside this callback, which receives the loaded user.
        inputState.userState.userPropertiesState.ifSuccessfullyLoaded { user ->
            with(dependencies) {
                mealPlanFlowLaunchMiddleware.launchMealPlanFlow(
                    mealPlanState = inputState.mealPlanState,
                    launchMode = inputAction.launchMode,
                    user = user,
                    currentFocus = resolveFendaDexState(inputState),
                )
            }
        }
    }
}
