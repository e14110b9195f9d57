package app.onboarding.targetweight

import app.chat.factory.GlobalState
import app.experiment.LayoutExperiment
import app.onboarding.OnboardingState
import app.userprofile.model.getHeight
import app.userprofile.model.getInitialWeight
import app.userprofile.model.getTargetWeight
import app.userprofile.model.hasMobilityLimitation
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState.WarningsVariation
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState.WarningsVariation.HasWarnings.WarningType
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R

/**
 * The onboarding target-weight screen's view state (TargetWeightLowBmiViewModelFactory's `mapper::mapToViewState`),
 * written from the package's pieces and the current-weight mapper beside it: next saves the weight and moves on
 * (TargetWeightViewStateCoroutine), back saves and goes back (TargetWeightViewStateAltCoroutine), viewed announces
 * the phase (TargetWeightPhaseLambda), close skips (TargetWeightNavLambda); the goal warning of the input-weight
 * screen under the BMI-warnings layout experiment (the difference to the initial weight, its percentage
 * (BmiDifferenceFormatter) and the target's BMI at the recorded height), none for a mobility limitation.
 */
fun TargetWeightViewStateMapper.mapToViewState(state: GlobalState): ParamsUiState {
    val onboardingState = state.onboardingState
    if (onboardingState !is OnboardingState.InProgress) return ParamsUiState.EmptyState
    val container = onboardingState.container
    val config = state.remoteConfigState.get<LayoutExperiment>()
    val warningsVariation = when {
        config !is LayoutExperiment.OldLayoutVariant && config !is LayoutExperiment.NewLayoutVariant -> WarningsVariation.NoWarnings
        container.hasMobilityLimitation() -> WarningsVariation.NoWarnings
        else -> WarningsVariation.HasWarnings(
            warningType = WarningType.GoalWarning(
                calculateWeightDiff = { weight -> (container.getInitialWeight() ?: 0.0) - weight },
                calculateWeightDiffPercentage = BmiDifferenceFormatter(onboardingState, state),
                calculateBmi = { weight -> bmiCalculator.calculateBmi(weight, container.getHeight() ?: 0.0, 2) },
                useAlternativeVersion = config is LayoutExperiment.NewLayoutVariant,
            )
        )
    }
    return ParamsUiState.LoadedState(
        title = R.string.profile_your_target_weight,
        initialWeight = container.getTargetWeight(),
        isImperial = state.userState.measurementSystem == MeasurementSystem.IMPERIAL,
        nextClicked = { weight, isImperial -> TargetWeightViewStateCoroutine(weight, isImperial, onboardingState) },
        backClicked = { weight, isImperial -> TargetWeightViewStateAltCoroutine(weight, isImperial) },
        viewed = { TargetWeightPhaseLambda(onboardingState, this).invoke() },
        closeClicked = { TargetWeightNavLambda(this).invoke() },
        measurementSystemChanged = {},
        nextText = localizationProvider.getString(R.string.feature_onboarding_next),
        warningsVariation = warningsVariation,
        isSyroNorFlow = onboardingState.hasSyroNorConfig(),
    )
}
