package app.onboarding.weight

import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import app.userprofile.model.getHeight
import com.jalvivo.obvibex.feature.user.params.common.ui.ParamsUiState

/**
 * The onboarding current-weight mapper is the built [WeightViewStateMapper]: the injector's factory
 * (AiSummaryViewModel_Factory, kind 1) builds that class for CurrentWeightViewModelFactory's mapper provider,
 * and the continuations read its actionDispatcher.
 */
typealias CurrentWeightViewStateMapper = WeightViewStateMapper

/** The view state of the onboarding current-weight screen for [state] (CurrentWeightViewModelFactory's `mapper::mapToViewState`). */
fun WeightViewStateMapper.mapToViewState(state: GlobalState): ParamsUiState =
    CurrentWeightStateMapperFunction(this).invoke(state)

/** The BMI of [weight] (kg) at the height the onboarding has recorded so far (0 when none is recorded yet). */
internal fun WeightViewStateMapper.mapBmiCalculatorParams(state: OnboardingState.InProgress, weight: Double): Double =
    bmiCalculator.calculateBmiRounded(weight, state.container.getHeight() ?: 0.0)
