/*
 * Runs the same back-click action as ConsentDismissEffect and suspends until it returns.
 */
package personaldata.wheelchair

suspend fun ConsentRetryEffect(viewState: WithdrawWheelchairConsentViewState) {
    viewState.backClick.action()
}
