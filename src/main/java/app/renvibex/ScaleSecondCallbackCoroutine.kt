/*
 * Invokes the view state's manual-scale click action once when run.
 */
package app.renvibex

internal suspend fun ScaleSecondCallbackCoroutine(state: RenviBexViewState) {
    state.scaleManualClicked.action()
}
