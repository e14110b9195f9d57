/*
 * Dispatches NextClicked tagged with the page given at construction; calling the instance like a
 * function runs invoke.
 */
package app.telvavan.ui

import quavivo.NorteTixAction as ProgramScreenAction
import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.male.equipment.CalisthenicsMaleEquipmentStoriesPage

internal class MapToViewStatePageLambda(
    private val mapper: CalisthenicsMaleEquipmentStoriesViewStateMapper,
    private val page: CalisthenicsMaleEquipmentStoriesPage
) {
    suspend operator fun invoke() {
        // A single dispatch and nothing else, so each repeated call dispatches the action again.
        mapper.actionDispatcher.dispatch(
            ProgramScreenAction.StoriesAction.NextClicked(
                storiesPage = page
            )
        )
    }
}
