/*
 * A suspend callback with no arguments that dispatches ShowNextStoryAction(index, index + 1)
 * through the treadmill mapper's dispatcher; an index of 1 sends (1, 2).
 */
package app.stories.mapper

import app.stories.StoriesAction

internal class TreadmillNavigationPropsStep4(
    private val mapper: TreadmillMaleStoriesMapper,
    private val index: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.ShowNextStoryAction(index, index + 1))
    }
}
