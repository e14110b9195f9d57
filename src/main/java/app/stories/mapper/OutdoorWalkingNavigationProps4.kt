/*
 * Moves to the following story by dispatching ShowNextStoryAction(index, index + 1). For example,
 * index 4 sends (4, 5).
 */
package app.stories.mapper

import app.stories.StoriesAction

class OutdoorWalkingNavigationProps4(
    private val mapper: OutdoorWalkingFemaleStoriesMapper,
    private val index: Int,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.ShowNextStoryAction(index, index + 1))
    }
}
