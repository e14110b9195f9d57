/*
 * Runs the back action when one is set, otherwise the close action.
 */
package app.stories5

internal suspend fun BackOrCloseSuspend(viewState: HomeGymFemaleStoriesViewState): Any =
    viewState.backClicked?.action()
        ?: viewState.closeClicked.action()
