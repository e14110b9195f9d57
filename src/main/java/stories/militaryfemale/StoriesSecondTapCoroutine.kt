package stories.militaryfemale

/**
 * closeAction is non-nullable, so this always runs an action.
 */
internal suspend fun StoriesSecondTapCoroutine(viewState: MilitaryFemaleStoriesViewState) {
    viewState.closeAction.onClick()
}
