/*
 * Dispatches a ShowPreviousStoryAction carrying the start and end indexes unchanged through the
 * mapper's actionDispatcher.
 */
package app.stories.mapper

import app.stories.StoriesAction.ShowPreviousStoryAction

internal suspend fun TreadmillFemaleStepSixAction(
    mapper: TreadmillFemaleStoriesMapper,
    startIndex: Int,
    endIndex: Int
) {
    mapper.actionDispatcher.dispatch(ShowPreviousStoryAction(startIndex, endIndex))
}
