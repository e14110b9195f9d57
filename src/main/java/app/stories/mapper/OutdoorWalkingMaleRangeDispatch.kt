/*
 * Dispatches a next-story action through the mapper's dispatcher, passing start and end
 * positionally, so any page jump can be requested.
 */
package app.stories.mapper

import app.stories.StoriesAction

internal class OutdoorWalkingMaleRangeDispatch(
    private val mapper: OutdoorWalkingMaleStoriesMapper,
    private val start: Int,
    private val end: Int
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.ShowNextStoryAction(start, end))
    }
}
