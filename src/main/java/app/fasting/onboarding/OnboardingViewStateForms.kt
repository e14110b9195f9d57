package app.fasting.onboarding

import actions.ActionFlow
import com.jalvivo.obvibex.fasting.screens.redux.FastingViewState.OnboardingViewState
import com.jalvivo.obvibex.reduxcore.fasting.FastingOnboardingStep

/*
 * The names the onboarding screen reads (written from its callers) over the view state its mapper
 * builds: the step shown, viewed, continue, back, and close as skipping the onboarding; back is
 * offered after the first step.
 */

val OnboardingViewState.step: FastingOnboardingStep get() = currentStep

val OnboardingViewState.onScreenShown: ActionFlow<() -> Unit> get() = onViewed

val OnboardingViewState.onNextClick: ActionFlow<(FastingOnboardingStep) -> Unit> get() = onContinueClicked

val OnboardingViewState.onBackClick: ActionFlow<(FastingOnboardingStep) -> Unit> get() = onBackClicked

val OnboardingViewState.onCloseClick: ActionFlow<(FastingOnboardingStep) -> Unit> get() = onSkipClicked

val OnboardingViewState.isBackAvailable: Boolean get() = currentStep.ordinal > 0
