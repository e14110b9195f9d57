/*
 * Announces the start of the height phase, choosing the action type from the onboarding state
 * passed in at construction. Each call dispatches exactly one action. Because the state is fixed
 * when the collector is built, the branch reflects that instance rather than any state read at
 * call time.
 */
package di.factory3

import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.onboarding.NewPhaseStartedAction
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState

public class HeightMiniPhaseCollector(
    private val onboardingState: OnboardingState,
    private val dependencies: HeightDependencies,
) {

    public suspend operator fun invoke() {
        // Throws ClassCastException unless onboardingState is InProgress. Mini-onboarding configs
        // report the start with SyroNorPhase.Height instead of OnboardingPhase.Height.
        val hasMiniConfig = (onboardingState as OnboardingState.InProgress).hasSyroNorConfig()
        if (hasMiniConfig) dependencies.actionDispatcher.dispatch(NewPhaseStartedAction(SyroNorPhase.Height))
        else dependencies.actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.Height))
    }
}
