/*
 * Forwards the top bar arrow tap to the view state's back action.
 */
package app.bracelets.sync

suspend fun BackClickedInScreen(viewState: ProfileUnitsViewState) {
    viewState.backClicked.action()
}
