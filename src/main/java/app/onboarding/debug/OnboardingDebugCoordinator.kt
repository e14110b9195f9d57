/*
 * Opens an onboarding phase's deeplink for debugging. It either jumps straight to the target or
 * steps from Welcome through each phase the phase calculator yields for the given parameters.
 */
package app.onboarding.debug

import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import kotlinx.coroutines.delay
import onboarding.navigation2.OnboardingDeeplinkMapper
import onboarding.navigation2.OnboardingNavigator
import onboarding.navigation2.OnboardingPhaseCalculator

class OnboardingDebugCoordinator(
    val navigator: OnboardingNavigator,
    private val onboardingPhaseCalculator: OnboardingPhaseCalculator,
    private val onboardingDeeplinkMapper: OnboardingDeeplinkMapper,
) {

    suspend fun openDestination(
        targetPhase: OnboardingPhase,
        parameters: ParametersContainer,
        isFirst: Boolean,
    ) {

        // Any call that is not the first opens only the target's deeplink, with no intermediate
        // phases.
        if (!isFirst) {
            navigator.openDeeplink(onboardingDeeplinkMapper.deeplinkFor(targetPhase))
            return
        }

        // Opens every phase from Welcome on until the target phase is reached
        var currentPhase = OnboardingPhase.Welcome
        navigator.openDeeplink(onboardingDeeplinkMapper.deeplinkFor(currentPhase))

        while (currentPhase != targetPhase) {
            // A null next phase ends the loop early, so an unreachable target leaves the navigator
            // on the last phase produced.
            val nextPhase = onboardingPhaseCalculator.nextPhase(currentPhase, parameters) ?: break
            currentPhase = nextPhase

            navigator.openDeeplink(onboardingDeeplinkMapper.deeplinkFor(currentPhase))
            // Pauses 500 ms after each step before asking for the next phase.
            delay(500)
        }
    }
}
