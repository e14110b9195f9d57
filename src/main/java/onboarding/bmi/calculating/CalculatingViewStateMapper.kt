/*
 * Maps global state to the screen's view state. Its two actions dispatch onboarding actions for
 * the CalculatingBmi phase: one marks the phase as started, the other moves past it.
 */
package onboarding.bmi.calculating

import app.onboarding.OnboardingAction
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.redux.ActionDispatcher
import actions.ActionFlow

internal class CalculatingViewStateMapper(
    val actionDispatcher: ActionDispatcher,
) {

    /**
     * The incoming state is not read, so every call returns Loaded with new action wrappers.
     */
    fun mapToViewState(state: GlobalState): CalculatingViewState =
        CalculatingViewState.Loaded(
            viewed = ActionFlow<suspend () -> Unit> {
                actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.CalculatingBmi))
            },
            onComplete = ActionFlow<suspend () -> Unit> {
                val action = OnboardingAction.MoveToNextPhase(OnboardingPhase.CalculatingBmi)
                actionDispatcher.dispatch(action)
            },
        )
}
