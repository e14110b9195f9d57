package onboarding.navigation2

/**
 * Run once the back stack is cleared after the mini onboarding: opens home.
 */
class ClearBackStackCallback(private val navigator: OnboardingNavigator) : () -> Unit {
    override fun invoke() {
        navigator.openHome()
    }
}
