/*
 * Closes the walking stories by dispatching CloseStoriesAction with the Stories object and index
 * captured at construction. The action is identical on every invocation.
 */
package app.stories.mapper

import app.stories.StoriesAction
import com.jalvivo.obvibex.reduxcore.stories.Stories

class OutdoorWalkingNavigationProps5(
    private val mapper: OutdoorWalkingFemaleStoriesMapper,
    private val stories: Stories,
    private val index: Int,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.CloseStoriesAction(stories, index))
    }
}
