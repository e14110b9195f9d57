package stories.militaryfemale

/**
 * Does nothing when no back action is set.
 */
internal suspend fun StoriesFirstTapCoroutine(viewState: MilitaryFemaleStoriesViewState) {
    viewState.backClicked?.action()
}
