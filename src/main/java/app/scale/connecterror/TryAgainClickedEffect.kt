/*
 * Calls the try-again action and suspends until that action returns.
 */
package app.scale.connecterror

private suspend fun TryAgainClickedEffect(state: ScaleConnectionErrorViewState) {
    state.tryAgainClicked.action()
}
