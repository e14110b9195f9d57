package stories.militaryfemale

/**
 * closeClicked is non-nullable, so this always runs an action.
 */
internal suspend fun StoriesSecondTapCoroutine(viewState: MilitaryFemaleStoriesViewState) {
    viewState.closeClicked.action()
}
