package stories.militaryfemale

internal suspend fun StoriesDoneCoroutine(viewState: MilitaryFemaleStoriesViewState) {
    // The optional action takes precedence; otherwise the close action runs
    val optionalAction = viewState.optionalAction
    // The local copy allows a smart cast, and exactly one action runs.
    when {
        optionalAction != null -> optionalAction.onClick()
        else -> viewState.closeAction.onClick()
    }
}
