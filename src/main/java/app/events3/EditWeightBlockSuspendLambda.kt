/*
 * Suspends while running the action held in viewModel's onInstructionClick flow.
 */
package app.events3

internal suspend fun EditWeightBlockSuspendLambda(viewModel: MyScaleViewState) {
    viewModel.onInstructionClick.action()
}
