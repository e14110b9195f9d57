/*
 * Suspends while it runs the view state's back-click action.
 */
package personaldata.wheelchair

suspend fun ConsentDismissEffect(viewState: WithdrawWheelchairConsentViewState) {
    viewState.backClick.action()
}
