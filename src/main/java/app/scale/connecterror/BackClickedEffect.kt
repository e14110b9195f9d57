/*
 * Calls the back-click action and suspends until that action returns.
 */
package app.scale.connecterror

private suspend fun BackClickedEffect(state: ScaleConnectionErrorViewState) {
    state.backClicked.action()
}
