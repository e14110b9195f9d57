/*
 * A suspend callback that dispatches ShowNextStoryAction with both indices as given, so unlike the
 * index-plus-one callbacks the target can be any position.
 */
package app.stories.mapper

import app.stories.StoriesAction

internal class IndoorWalkingNavigationPropsStep3(
    private val mapper: IndoorWalkingMaleStoriesMapper,
    private val startIndex: Int,
    private val endIndex: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.ShowNextStoryAction(startIndex, endIndex))
    }
}
