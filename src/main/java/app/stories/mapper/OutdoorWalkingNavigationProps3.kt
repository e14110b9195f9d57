/*
 * Dispatches ShowNextStoryAction with a start and an end index fixed at construction, so it can
 * send any jump, such as (1, 4). Neither index is checked here.
 */
package app.stories.mapper

import app.stories.StoriesAction

class OutdoorWalkingNavigationProps3(
    private val mapper: OutdoorWalkingFemaleStoriesMapper,
    private val startIndex: Int,
    private val endIndex: Int,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.ShowNextStoryAction(startIndex, endIndex))
    }
}
