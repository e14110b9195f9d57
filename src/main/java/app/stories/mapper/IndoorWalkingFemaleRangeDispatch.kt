/*
 * Dispatches a next-story action through the mapper's dispatcher for the given start and end
 * pages, which need not be adjacent.
 */
package app.stories.mapper

import app.stories.StoriesAction

internal class IndoorWalkingFemaleRangeDispatch(
    private val mapper: IndoorWalkingFemaleStoriesMapper,
    private val start: Int,
    private val end: Int
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.ShowNextStoryAction(start, end))
    }
}
