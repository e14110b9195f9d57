package app.stories5

/**
 * Runs the back action and throws NullPointerException when backClicked is null.
 */
internal suspend fun PrimaryActionSuspend(viewState: HomeGymFemaleStoriesViewState): Any =
    viewState.backClicked!!.action()
