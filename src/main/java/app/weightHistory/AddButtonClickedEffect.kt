/*
 * Runs the add-button action held by the view state, for either state variant.
 */
package app.weightHistory

internal suspend fun AddButtonClickedEffect(
    viewState: WeightHistoryViewState,
) {
    viewState.addButtonClicked.action()
}
