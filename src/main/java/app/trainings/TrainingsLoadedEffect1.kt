/*
 * Runs the initial effect of a default content state; any other ContentState makes the cast throw.
 */
package app.trainings

private suspend fun TrainingsLoadedEffect1(state: ScreenState.ContentState) {
    (state as ScreenState.ContentState.DefaultContentState).recoveryContent.initialEffect.action()
}
