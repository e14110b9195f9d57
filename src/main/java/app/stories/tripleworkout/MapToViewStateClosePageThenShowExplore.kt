/*
 * Closes the captured page with close source NONE, then opens the workout details, both through
 * the shared mapper's dispatcher.
 */
package app.stories.tripleworkout

import com.jalvivo.obvibex.nortetix.screens.stories.tripleworkout.TripleWorkoutStoriesPage
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import quavivo.NorteTixAction as ProgramScreenAction

class MapToViewStateClosePageThenShowExplore(
    private val mapper: TripleWorkoutStoriesViewStateMapper,
    private val page: TripleWorkoutStoriesPage,
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            ProgramScreenAction.StoriesAction.Close(StoriesCloseSource.NONE, page)
        )
        // Sent only after the Close dispatch has returned, so the close always precedes opening
        // details.
        mapper.actionDispatcher.dispatch(ProgramScreenAction.StoriesAction.OpenWorkoutDetails)
    }
}
