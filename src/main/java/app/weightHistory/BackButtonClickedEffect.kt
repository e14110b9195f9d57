/*
 * Runs the back-button action held by the view state, for either state variant.
 */
package app.weightHistory

internal suspend fun BackButtonClickedEffect(
    viewState: WeightHistoryViewState,
) {
    viewState.backButtonClicked.action()
}
