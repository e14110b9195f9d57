/*
 * Dispatches CloseStoriesAction with the stored Stories value and index whenever invoked; both are
 * fixed at construction, so repeated calls build the action from the same values.
 */
package app.stories.mapper

import app.stories.StoriesAction
import com.jalvivo.obvibex.reduxcore.stories.Stories

internal class TreadmillNavigationPropsStep5(
    private val mapper: TreadmillMaleStoriesMapper,
    private val stories: Stories,
    private val index: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.CloseStoriesAction(stories, index))
    }
}
