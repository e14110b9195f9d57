/*
 * A suspend callback that dispatches ShowPreviousStoryAction, passing the stored index and
 * endIndex through unchanged with no arithmetic between them.
 */
package app.stories.mapper

import app.stories.StoriesAction

internal class TreadmillNavigationPropsStep6(
    private val mapper: TreadmillMaleStoriesMapper,
    private val index: Int,
    private val endIndex: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.ShowPreviousStoryAction(index, endIndex))
    }
}
