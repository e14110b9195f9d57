package onboarding.navigation2

import com.jalvivo.workoutme.R

/**
 * Run once the back stack is cleared after the mini onboarding started from the fitness tracker's
 * connect flow: opens the tracker's screen.
 */
class FitnessTrackerConnectFlowCallback(private val navigator: OnboardingNavigator) : () -> Unit {
    override fun invoke() {
        navigator.openDeeplink(navigator.resources.getString(R.string.deep_link_bracelets_my_band))
    }
}
