/*
 * Suspends while running the action held in viewModel's viewUnusualWeighInsClicked flow.
 */
package app.events3

internal suspend fun ChartSuspendLambda(viewModel: MyScaleViewState) {
    viewModel.viewUnusualWeighInsClicked.action()
}
