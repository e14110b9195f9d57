/*
 * Starts scale setup by running the setupScale action, suspending until done.
 */
package app.renvibex

suspend fun SetupScaleEffect(state: RenviBexViewState) { state.setupScale.action() }
