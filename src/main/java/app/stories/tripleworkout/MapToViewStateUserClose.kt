/*
 * Dispatches one Close for the captured page with source USER, unlike the close-then-advance and
 * close-then-explore classes, which pass NONE and dispatch a follow-up.
 */
package app.stories.tripleworkout

import com.jalvivo.obvibex.nortetix.screens.stories.tripleworkout.TripleWorkoutStoriesPage
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import quavivo.NorteTixAction as ProgramScreenAction

class MapToViewStateUserClose(
    private val mapper: TripleWorkoutStoriesViewStateMapper,
    private val page: TripleWorkoutStoriesPage,
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            ProgramScreenAction.StoriesAction.Close(StoriesCloseSource.USER, page)
        )
    }
}
