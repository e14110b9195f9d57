/*
 * Dispatches BackClicked for the page it was built with; invoke returns once the dispatch call
 * returns.
 */
package app.telvavan.ui

import quavivo.NorteTixAction as ProgramScreenAction
import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.male.equipment.CalisthenicsMaleEquipmentStoriesPage

internal class MapToViewStateOtherPageLambda(
    private val mapper: CalisthenicsMaleEquipmentStoriesViewStateMapper,
    private val page: CalisthenicsMaleEquipmentStoriesPage
) {
    suspend operator fun invoke() {
        // Only the page travels with this action; no close source is set, unlike the Close
        // actions.
        mapper.actionDispatcher.dispatch(
            ProgramScreenAction.StoriesAction.BackClicked(
                storiesPage = page
            )
        )
    }
}
