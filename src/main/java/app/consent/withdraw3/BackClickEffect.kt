/*
 * Runs the back-click action when the top-bar back icon is tapped.
 */
package app.consent.withdraw3

internal class BackClickEffect(private val viewState: WithdrawScaleConsentViewState) {

    suspend fun run() {
        viewState.backClick.action()
    }
}
