/*
 * Sends the currently shown page to the closeClicked action.
 */
package app.consent.ui

internal suspend fun CloseClickEffect(viewState: ChildhoodTraumaStoriesViewState) {
    viewState.closeClicked.action(viewState.page)
}
