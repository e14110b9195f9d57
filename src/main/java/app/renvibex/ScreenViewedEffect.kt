/*
 * Reports the screen view by running the screenViewed action from state.
 */
package app.renvibex

suspend fun ScreenViewedEffect(state: RenviBexViewState) {
    state.screenViewed.action()
}
