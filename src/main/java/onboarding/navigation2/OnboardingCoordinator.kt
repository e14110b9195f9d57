package onboarding.navigation2

import android.net.Uri
import androidx.navigation.NavDirections
import app.policy3.PolicyInfoProvider
import app.userprofile.model.ParametersContainer
import com.jalvivo.obvibex.domain.core.utils.policy.PolicyType
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.workoutme.R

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

    /** Leaves the current onboarding screen. */
    fun navigateUp() {
        navigator.navController.navigateUp()
    }

    /** Opens a screen or dialog given by its navigation action. */
    fun navigateToDeeplink(directions: NavDirections) {
        navigator.navController.navigateWithAction(directions)
    }

    /** Opens the policy of [type]: its title and link, through the policy deep link. */
    fun navigateToPolicy(type: PolicyType) {
        val (title, link) = policiesMapper.policyInfoFor(type)
        navigator.openDeeplink(navigator.resources.getString(R.string.deep_link_policies, Uri.encode(title), Uri.encode(link)))
    }

    /** Opens the information on how health data is processed. */
    fun openHealthDataProcessingInfo() {
        navigator.openDeeplink(navigator.resources.getString(R.string.deep_link_onboarding_health_data_processing_info))
    }
}
