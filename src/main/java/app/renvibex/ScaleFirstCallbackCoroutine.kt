/*
 * Invokes the view state's open-support click action once when run.
 */
package app.renvibex

internal suspend fun ScaleFirstCallbackCoroutine(state: RenviBexViewState) {
    state.openSupportClicked.action()
}
