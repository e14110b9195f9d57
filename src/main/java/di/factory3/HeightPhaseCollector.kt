/*
 * Saves the chosen height and the measurement-system flag, then moves onboarding past the height
 * phase. The first two dispatches match HeightLoadingCollector; only the final action differs.
 * Both values are dispatched before the move action. States with hasSyroNorConfig get the bare
 * MoveToNextPhaseAction, and all others get OnboardingAction.MoveToNextPhase carrying
 * OnboardingPhase.Height.
 */
package di.factory3

import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.onboarding.MoveToNextPhaseAction
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.Height

public class HeightPhaseCollector(
    private val onboardingState: OnboardingState,
    public val dependencies: HeightDependencies,
) {

    /**
     * onboardingState must be OnboardingState.InProgress, or the cast throws ClassCastException.
     */
    public suspend operator fun invoke(cm: Int, data: Boolean) {
        dependencies.actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(Height(cm.toDouble())))
        dependencies.actionDispatcher.dispatch(OnboardingAction.UpdateMeasurementSystem(data))
        return if ((onboardingState as OnboardingState.InProgress).hasSyroNorConfig()) dependencies.actionDispatcher.dispatch(MoveToNextPhaseAction)
        else dependencies.actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.Height))
    }
}
