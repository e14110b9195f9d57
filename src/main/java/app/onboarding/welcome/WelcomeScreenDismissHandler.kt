/*
 * Invoking it triggers the host's continueAsGuestClicked action, with no arguments.
 */
package app.onboarding.welcome

internal class WelcomeScreenDismissHandler(private val screenHost: WelcomeViewState) {
    suspend operator fun invoke() {
        screenHost.continueAsGuestClicked.action()
    }
}
