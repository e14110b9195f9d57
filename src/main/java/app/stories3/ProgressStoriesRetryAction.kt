/*
 * Sends NextClicked for the page given at construction, exactly as ProgressStoriesAction does,
 * through the mapper's dispatcher.
 */
package app.stories3

import quavivo.NorteTixAction.StoriesAction

internal class ProgressStoriesRetryAction(
    private val mapper: GymFemaleStoriesViewStateMapper,
    private val state: ProgramStoryPage,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.NextClicked(state))
    }
}
