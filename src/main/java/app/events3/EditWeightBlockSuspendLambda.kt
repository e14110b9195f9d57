package app.events3

/**
 * Runs the onInstructionClick action and suspends until it completes.
 */
suspend fun EditWeightBlockSuspendLambda(viewModel: MyScaleViewState) {
    viewModel.onInstructionClick.action()
}
