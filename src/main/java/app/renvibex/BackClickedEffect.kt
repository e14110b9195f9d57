/*
 * Runs the back-click action held in the screen state, suspending until it returns.
 */
package app.renvibex

suspend fun BackClickedEffect(state: RenviBexViewState) { state.backClicked.action() }
