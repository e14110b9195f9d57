/*
 * Passes the current page to the primary button's onClick action.
 */
package app.consent.ui

internal suspend fun PrimaryButtonEffect(viewState: ChildhoodTraumaStoriesViewState) {
    viewState.primaryButton.onClick.action(viewState.page)
}
