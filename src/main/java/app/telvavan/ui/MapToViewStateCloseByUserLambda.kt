/*
 * Dispatches a Close action marked as coming from the user, for the page given at construction.
 */
package app.telvavan.ui

import quavivo.NorteTixAction as ProgramScreenAction
import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.male.equipment.CalisthenicsMaleEquipmentStoriesPage
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource

internal class MapToViewStateCloseByUserLambda(
    private val mapper: CalisthenicsMaleEquipmentStoriesViewStateMapper,
    private val page: CalisthenicsMaleEquipmentStoriesPage
) {
    suspend operator fun invoke() {
        // USER is what sets this apart from the back handler, which closes with NONE and then
        // dispatches StartWorkoutClicked; this handler dispatches only the close.
        mapper.actionDispatcher.dispatch(
            ProgramScreenAction.StoriesAction.Close(
                source = StoriesCloseSource.USER,
                storiesPage = page
            )
        )
    }
}
