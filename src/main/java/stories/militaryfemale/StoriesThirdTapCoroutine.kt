/*
 * Runs the primary button's click action from the view state.
 */
package stories.militaryfemale

internal suspend fun StoriesThirdTapCoroutine(viewState: MilitaryFemaleStoriesViewState) {
    viewState.primaryButton.onClick.action()
}
