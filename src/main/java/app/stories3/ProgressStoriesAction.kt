/*
 * Sends a NextClicked stories action for the page given at construction through the mapper's
 * dispatcher.
 */
package app.stories3

import quavivo.NorteTixAction.StoriesAction

internal class ProgressStoriesAction(private val mapper: GymFemaleStoriesViewStateMapper, private val state: ProgramStoryPage) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.NextClicked(state))
    }
}
