/*
 * When invoked, asks the mapper's action dispatcher to close the stored stories, passing along the
 * page index held since construction, with no page change requested.
 */
package app.stories.mapper

import app.stories.StoriesAction
import com.jalvivo.obvibex.reduxcore.stories.Stories

internal class TreadmillFemaleStoriesDispatch(
    private val mapper: TreadmillFemaleStoriesMapper,
    private val stories: Stories,
    private val page: Int
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            StoriesAction.CloseStoriesAction(
                stories = stories,
                pageIndex = page
            )
        )
    }
}
