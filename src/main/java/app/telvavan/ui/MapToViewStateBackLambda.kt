/*
 * Dispatches two actions for the page it was built with: a Close with source NONE, then
 * StartWorkoutClicked.
 */
package app.telvavan.ui

import quavivo.NorteTixAction as ProgramScreenAction
import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.male.equipment.CalisthenicsMaleEquipmentStoriesPage
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource

/**
 * The page is fixed at construction, so one instance always reports the same page.
 */
internal class MapToViewStateBackLambda(
    private val mapper: CalisthenicsMaleEquipmentStoriesViewStateMapper,
    private val page: CalisthenicsMaleEquipmentStoriesPage
) {
    // Closes the stories without a user source, then dispatches the follow-up action.
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            ProgramScreenAction.StoriesAction.Close(
                source = StoriesCloseSource.NONE,
                storiesPage = page
            )
        )
        // Runs only after the close dispatch returns, so the dispatcher receives this action
        // second, and no page is attached to it.
        mapper.actionDispatcher.dispatch(ProgramScreenAction.StoriesAction.StartWorkoutClicked)
    }
}
