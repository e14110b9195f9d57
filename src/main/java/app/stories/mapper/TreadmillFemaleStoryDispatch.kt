/*
 * When invoked, dispatches a next-story action moving from the stored page to the following one
 * through the mapper's dispatcher.
 */
package app.stories.mapper

import app.stories.StoriesAction

internal class TreadmillFemaleStoryDispatch(
    private val mapper: TreadmillFemaleStoriesMapper,
    private val page: Int
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            StoriesAction.ShowNextStoryAction(
                fromPageIndex = page,
                toPageIndex = page + 1
            )
        )
    }
}
