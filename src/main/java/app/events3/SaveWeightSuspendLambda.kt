package app.events3

/**
 * Runs the add-button action and suspends until it completes.
 */
internal suspend fun SaveWeightSuspendLambda(viewModel: MyScaleViewState) {
    viewModel.addButtonClicked.action()
}
