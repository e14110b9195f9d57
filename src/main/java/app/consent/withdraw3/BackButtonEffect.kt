/*
 * Runs the view state's back-click action for system back presses.
 */
package app.consent.withdraw3

internal class BackButtonEffect(private val viewState: WithdrawScaleConsentViewState) {

    suspend fun run() {
        viewState.backClick.action()
    }
}
