/*
 * Forwards a system back press to the view state's back action.
 */
package app.bracelets.sync

suspend fun BackClickedInRow(viewState: ProfileUnitsViewState) {
    viewState.backClicked.action()
}
