/*
 * Dispatches NextClicked for the captured page, the same action MapToViewStateShowPage sends; no
 * step value is read or used.
 */
package app.stories.tripleworkout

import com.jalvivo.obvibex.nortetix.screens.stories.tripleworkout.TripleWorkoutStoriesPage
import quavivo.NorteTixAction as ProgramScreenAction

class MapToViewStateShowPageAtStep(
    private val mapper: TripleWorkoutStoriesViewStateMapper,
    private val page: TripleWorkoutStoriesPage,
) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ProgramScreenAction.StoriesAction.NextClicked(page))
    }
}
