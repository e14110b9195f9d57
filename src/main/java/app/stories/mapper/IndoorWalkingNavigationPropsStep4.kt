/*
 * Dispatches ShowNextStoryAction from the stored index to index + 1 when invoked; an index of 4
 * sends (4, 5).
 */
package app.stories.mapper

import app.stories.StoriesAction

internal class IndoorWalkingNavigationPropsStep4(
    private val mapper: IndoorWalkingMaleStoriesMapper,
    private val index: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.ShowNextStoryAction(index, index + 1))
    }
}
