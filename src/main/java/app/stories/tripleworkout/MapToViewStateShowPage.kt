/*
 * Dispatches NextClicked for the captured page through the shared mapper's dispatcher; no page is
 * built or shown here.
 */
package app.stories.tripleworkout

import com.jalvivo.obvibex.nortetix.screens.stories.tripleworkout.TripleWorkoutStoriesPage
import quavivo.NorteTixAction as ProgramScreenAction

class MapToViewStateShowPage(
    private val mapper: TripleWorkoutStoriesViewStateMapper,
    private val page: TripleWorkoutStoriesPage,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ProgramScreenAction.StoriesAction.NextClicked(page))
    }
}
