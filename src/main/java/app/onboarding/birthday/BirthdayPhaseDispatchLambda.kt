/*
 * Dispatches the birthday phase start. It uses the SyroNor phase action when the in-progress state
 * has that config, otherwise the generic onboarding action.
 */
package app.onboarding.birthday

import app.onboarding.NewPhaseStartedAction
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

public suspend fun BirthdayViewStateMapper.dispatchBirthdayPhase(
    onboarding: OnboardingState,
) {
    // The cast throws ClassCastException unless onboarding is InProgress.
    val state = onboarding as OnboardingState.InProgress
    if (state.hasSyroNorConfig()) {
        actionDispatcher.dispatch(
            NewPhaseStartedAction(SyroNorPhase.Birthday)
        )
    } else {
        actionDispatcher.dispatch(
            OnboardingAction.NewPhaseStarted(OnboardingPhase.Birthday)
        )
    }
}
