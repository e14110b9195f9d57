package app.stories.tripleworkout

import com.jalvivo.obvibex.nortetix.screens.stories.tripleworkout.TripleWorkoutStoriesPage
import quavivo.NorteTixAction as ProgramScreenAction

class MapToViewStateShowProgress(
    private val mapper: TripleWorkoutStoriesViewStateMapper,
    private val page: TripleWorkoutStoriesPage,
) {

    /**
     * Dispatches BackClicked, not NextClicked, for the captured page. No progress value is
     * computed here.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ProgramScreenAction.StoriesAction.BackClicked(page))
    }
}
