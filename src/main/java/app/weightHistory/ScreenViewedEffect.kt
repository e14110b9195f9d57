/*
 * Runs the screen-viewed action held by the view state, for either state variant.
 */
package app.weightHistory

suspend fun ScreenViewedEffect(
    viewState: WeightHistoryViewState,
) {
    viewState.screenViewed.action()
}
