package stories.militaryfemale

/**
 * Does nothing when no optional action is set.
 */
internal suspend fun StoriesFirstTapCoroutine(viewState: MilitaryFemaleStoriesViewState) {
    viewState.optionalAction?.onClick()
}
