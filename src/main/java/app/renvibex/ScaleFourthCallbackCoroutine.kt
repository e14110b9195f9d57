/*
 * Invokes the view state's back click action once when run.
 */
package app.renvibex

internal suspend fun ScaleFourthCallbackCoroutine(state: RenviBexViewState) {
    state.backClicked.action()
}
