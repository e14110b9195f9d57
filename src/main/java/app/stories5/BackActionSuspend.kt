/*
 * Runs the primary button's click action for this view state, suspending until it returns.
 */
package app.stories5

internal suspend fun BackActionSuspend(viewState: HomeGymFemaleStoriesViewState): Any =
    viewState.primaryButton.onClick.action()
