package onboarding.navigation2

import app.policy3.PolicyInfoProvider
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

class OnboardingCoordinator(
    private val navigator: OnboardingNavigator,
    private val policiesMapper: PolicyInfoProvider,
    private val onboardingPhaseCalculator: OnboardingPhaseCalculator,
    private val onboardingDeeplinkMapper: OnboardingDeeplinkMapper,
) {

    fun navigateToPhase(currentPhase: OnboardingPhase) {
        when (currentPhase) {
            // From Bmi the user goes up two destinations, every other phase one. Bmi follows
            // CalculatingBmi, so that screen is skipped too.
            OnboardingPhase.Bmi -> repeat(2) { navigator.navController.navigateUp() }
            else -> navigator.navController.navigateUp()
        }
    }

    fun navigateToNextPhase(currentPhase: OnboardingPhase, container: ParametersContainer) {
        // A null next phase (after Bmi or Congratulations) opens no deeplink.
        onboardingPhaseCalculator
            .nextPhase(currentPhase, container)
            ?.let(onboardingDeeplinkMapper::deeplinkFor)
            ?.let(navigator::openDeeplink)
    }
}
