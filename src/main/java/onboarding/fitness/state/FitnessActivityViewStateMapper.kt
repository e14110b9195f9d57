/*
 * Turns global onboarding state into the fitness activity level screen state. Idle gives Empty. In
 * progress gives Loaded with the earlier answer, four dispatching handlers, a button label and the
 * isSyroNor flag. That one flag decides both the label and, in three handlers, whether the SyroNor
 * actions or the general OnboardingAction types are sent.
 */
package onboarding.fitness.state

import activitylevel.FitnessActivityLevelState
import actions.ActionFlow
import app.chat.factory.GlobalState
import fitness.FitnessLevel
import app.onboarding.CloseClickedAction
import app.onboarding.MoveToNextPhaseAction
import app.onboarding.NewPhaseStartedAction
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.FitnessActivity
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.workoutme.R

internal fun FitnessActivityViewStateMapper.mapToViewState(state: GlobalState): FitnessActivityLevelState {
    val onboardingState = state.onboardingState
    return when (onboardingState) {
        // The when has no else branch, so a new OnboardingState case would stop this from
        // compiling until it is handled here.
        OnboardingState.Idle -> FitnessActivityLevelState.Empty
        is OnboardingState.InProgress -> {
            // The previously chosen answer, if the user already passed this step
            val selectedLevel = onboardingState.container.parameters
                .filterIsInstance<FitnessActivity>()
                .firstOrNull()
                ?.fitnessLevel
            // Each handler captures onboardingState, so it acts on the isSyroNor value from the
            // state that was mapped, not from any later one.
            FitnessActivityLevelState.Loaded(
                ActionFlow(null) {
                    if (onboardingState.isSyroNor) {
                        actionDispatcher.dispatch(NewPhaseStartedAction(SyroNorPhase.FitnessActivityLevel))
                    } else {
                        actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.FitnessActivityLevel))
                    }
                },
                ActionFlow(null) {
                    actionDispatcher.dispatch(CloseClickedAction)
                },
                ActionFlow(null) { fitnessLevel: FitnessLevel ->
                    actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(FitnessActivity(fitnessLevel)))
                    // On both branches the chosen level is dispatched first, so the selection
                    // action always comes before the phase move.
                    if (onboardingState.isSyroNor) {
                        actionDispatcher.dispatch(MoveToNextPhaseAction)
                    } else {
                        actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.FitnessActivityLevel))
                    }
                },
                ActionFlow(null) { fitnessLevel: FitnessLevel ->
                    actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(FitnessActivity(fitnessLevel)))
                    // Going back still dispatches the level it receives as a selected parameter,
                    // before the back action.
                    actionDispatcher.dispatch(OnboardingAction.BackClicked)
                },
                selectedLevel,
                if (onboardingState.isSyroNor) {
                    localizationProvider.getString(R.string.feature_onboarding_finish_mini_onboarding)
                } else {
                    localizationProvider.getString(R.string.feature_onboarding_next)
                },
                onboardingState.isSyroNor
            )
        }
    }
}
