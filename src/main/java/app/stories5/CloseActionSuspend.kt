/*
 * Runs the view state's close action, suspending until it returns its result.
 */
package app.stories5

internal suspend fun CloseActionSuspend(viewState: HomeGymFemaleStoriesViewState): Any =
    viewState.closeClicked.action()
