package onboarding.navigation2

import com.jalvivo.workoutme.R

/**
 * Run once the back stack is cleared after the mini onboarding started from the smart scale's
 * connect flow: opens the scales screen.
 */
class SmartScaleConnectFlowCallback(private val navigator: OnboardingNavigator) : () -> Unit {
    override fun invoke() {
        navigator.openDeeplink(navigator.resources.getString(R.string.deep_link_my_scales_screen))
    }
}
