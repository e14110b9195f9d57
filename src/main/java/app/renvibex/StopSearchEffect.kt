/*
 * Runs the stopSearch action from state, suspending until it returns.
 */
package app.renvibex

suspend fun StopSearchEffect(state: RenviBexViewState) { state.stopSearch.action() }
