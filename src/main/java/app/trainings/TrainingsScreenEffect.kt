/*
 * Runs the reload action of an Error state; any other state makes the cast throw.
 */
package app.trainings

suspend fun TrainingsScreenEffect(state: ScreenState) {
    (state as ScreenState.Error).onReloadClick.action()
}
