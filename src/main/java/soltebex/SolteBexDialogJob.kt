/*
 * Runs the unlockClicked action of a locked view state; any other state throws ClassCastException.
 */
package soltebex

suspend fun solteBexDialogJob(owner: SolteBexViewState) {
	(owner as SolteBexViewState.LockedState).unlockClicked.action()
}
