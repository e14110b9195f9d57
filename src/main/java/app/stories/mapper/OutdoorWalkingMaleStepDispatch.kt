/*
 * When invoked, dispatches a next-story action from the stored page to the following page through
 * the mapper's action dispatcher.
 */
package app.stories.mapper

import app.stories.StoriesAction

internal class OutdoorWalkingMaleStepDispatch(
    private val mapper: OutdoorWalkingMaleStoriesMapper,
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
