/*
 * Runs the view state's cancel-withdraw action and suspends until it returns.
 */
package personaldata.wheelchair

suspend fun ConsentWithdrawEffect(viewState: WithdrawWheelchairConsentViewState) {
    viewState.cancelWithdrawButtonClick.action()
}
