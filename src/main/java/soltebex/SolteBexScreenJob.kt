/*
 * Runs the reloadClicked action of an error view state; any other state throws ClassCastException.
 */
package soltebex

suspend fun solteBexViewJob(owner: SolteBexViewState) {
	(owner as SolteBexViewState.ErrorState).reloadClicked.action()
}
