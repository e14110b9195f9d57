/*
 * Suspends until the back-click action of the given view state has run.
 */
package app.norralin

internal suspend fun ActionCoroutine(viewState: ViewState) {
    viewState.backClicked.action()
}
