/*
 * Maps the global state to the weight-input screen state. Idle onboarding yields an empty state.
 * In-progress onboarding yields a loaded state that carries the stored initial weight, the unit
 * system, texts, a BMI warnings choice and callbacks. Each callback is a continuation object or
 * lambda that captures the in-progress state and the mapper, and dispatches actions through the
 * mapper's action dispatcher when the screen invokes it.
 */
package app.onboarding.weight

import app.onboarding.CloseClickedAction
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.InitialWeight
import app.userprofile.model.hasMobilityLimitation
import app.experiment.LayoutExperiment as BMIWarningsConfig
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState as InputWeightViewState
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState.WarningsVariation
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState.WarningsVariation.HasWarnings.WarningType
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.workoutme.R

internal class CurrentWeightStateMapperFunction(private val receiver: CurrentWeightViewStateMapper) :
        Function1<GlobalState, InputWeightViewState> {

    override fun invoke(state: GlobalState): InputWeightViewState {
        val onboardingState = state.onboardingState
        val onboardingInProgressState = onboardingState as? OnboardingState.InProgress
        // The title is picked before the branch on state; when onboarding is not in progress, a
        // default InProgress is built only to ask hasSyroNorConfig.
        val currentWeightTitle = when ((onboardingInProgressState
                ?: OnboardingState.InProgress()).hasSyroNorConfig()) {
            true -> R.string.feature_onboarding_weight_title
            false -> R.string.feature_onboarding_your_current_weight
        }
        // This when has no else branch, so Idle and InProgress must cover every OnboardingState
        // for it to compile.
        return when (onboardingState) {
            OnboardingState.Idle -> InputWeightViewState.EmptyState
            is OnboardingState.InProgress -> {
                val paramsContainer = onboardingState.container
                // Takes the first InitialWeight parameter, or null if none has been selected yet.
                val initialWeight = paramsContainer.parameters.filterIsInstance<InitialWeight>()
                        .firstOrNull()
                        ?.initialWeight
                // Only IMPERIAL counts as imperial; any other measurement system is treated as
                // metric.
                val isImperial = state.userState.measurementSystem == MeasurementSystem.IMPERIAL
                val nextText =
                        receiver.localizationProvider.getString(R.string.feature_onboarding_next)
                val isSyroNorFlow = onboardingState.hasSyroNorConfig()

                val bmiWarningsConfig = state.remoteConfigState.get<BMIWarningsConfig>()
                // Warnings appear only for the two layout variants and only when the user has no
                // mobility limitation; any other config value gets no warnings.
                val warningsVariation: WarningsVariation = when (bmiWarningsConfig) {
                    is BMIWarningsConfig.OldLayoutVariant,
                    is BMIWarningsConfig.NewLayoutVariant -> {
                        when (paramsContainer.hasMobilityLimitation()) {
                            true -> WarningsVariation.NoWarnings
                            // The mapper computes the BMI on demand from the onboarding state and
                            // the entered value, and CurrentWeightMapperLambda formats it.
                            false -> WarningsVariation.HasWarnings(
                                    warningType = WarningType.BmiWarning(
                                            calculateBmi = {
                                                receiver.mapBmiCalculatorParams(onboardingState, it)
                                            },
                                            formatBmi = CurrentWeightMapperLambda(state)
                                    )
                            )
                        }
                    }
                    else -> WarningsVariation.NoWarnings
                }

                // Both the next and back callbacks record the entered weight and unit system
                // before navigating.
                InputWeightViewState.LoadedState(
                        title = currentWeightTitle,
                        initialWeight = initialWeight,
                        isImperial = isImperial,
                        nextClicked = MapToViewStateFirstContinuation(onboardingState, receiver),
                        backClicked = MapToViewStateSecondContinuation(receiver),
                        viewed = MapToViewStateThirdContinuation(onboardingState, receiver),
                        closeClicked = {
                            receiver.actionDispatcher.dispatch(
                                    CloseClickedAction
                            )
                        },
                        // Nothing is dispatched when the measurement system is switched
                        measurementSystemChanged = {},
                        nextText = nextText,
                        warningsVariation = warningsVariation,
                        isSyroNorFlow = isSyroNorFlow
                )
            }
        }
    }
}
