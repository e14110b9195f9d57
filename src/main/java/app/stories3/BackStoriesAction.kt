/*
 * Sends a BackClicked stories action for the page given at construction through the mapper's
 * dispatcher.
 */
package app.stories3

import quavivo.NorteTixAction.StoriesAction

internal class BackStoriesAction(private val mapper: GymFemaleStoriesViewStateMapper, private val state: ProgramStoryPage) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.BackClicked(state))
    }
}
