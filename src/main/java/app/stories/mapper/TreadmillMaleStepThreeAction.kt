/*
 * Dispatches a ShowNextStoryAction with the start and end indexes passed unchanged via
 * actionDispatcher.
 */
package app.stories.mapper

import app.stories.StoriesAction.ShowNextStoryAction

internal suspend fun TreadmillMaleStepThreeAction(
    mapper: TreadmillMaleStoriesMapper,
    startIndex: Int,
    endIndex: Int
) {
    mapper.actionDispatcher.dispatch(ShowNextStoryAction(startIndex, endIndex))
}
