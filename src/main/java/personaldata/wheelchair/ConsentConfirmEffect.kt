/*
 * Suspends until the view state's withdraw-button action has finished.
 */
package personaldata.wheelchair

suspend fun ConsentConfirmEffect(viewState: WithdrawWheelchairConsentViewState) {
    viewState.withdrawButtonClick.action()
}
