/*
 * Closes stories by dispatching CloseStoriesAction with the Stories object and index captured at
 * construction. Every invocation sends the same pair.
 */
package app.stories.mapper

import app.stories.StoriesAction
import com.jalvivo.obvibex.reduxcore.stories.Stories

internal class HomePilatesStep7(
    private val mapper: StoriesNavigationMapper,
    private val stories: Stories,
    private val index: Int,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.CloseStoriesAction(stories, index))
    }
}
