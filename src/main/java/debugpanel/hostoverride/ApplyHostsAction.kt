/*
 * Invoking it suspends on the view state's clear-click action and does nothing else.
 */
package debugpanel.hostoverride

class ApplyHostsAction(
    private val viewState: EndpointHostOverrideDebugViewState
) {
    suspend operator fun invoke() {
        viewState.clearClick.action()
    }
}
