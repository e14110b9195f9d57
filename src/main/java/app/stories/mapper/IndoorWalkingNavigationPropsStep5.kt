/*
 * A suspend callback that dispatches CloseStoriesAction carrying the Stories value and index
 * captured at construction; every call uses that same pair, since neither field is reassigned.
 */
package app.stories.mapper

import app.stories.StoriesAction
import com.jalvivo.obvibex.reduxcore.stories.Stories

internal class IndoorWalkingNavigationPropsStep5(
    private val mapper: IndoorWalkingMaleStoriesMapper,
    private val stories: Stories,
    private val index: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.CloseStoriesAction(stories, index))
    }
}
