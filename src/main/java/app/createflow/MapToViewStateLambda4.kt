/*
 * Sends a BackClicked action for the given page through the mapper's dispatcher when invoked, so
 * the story steps back from that page.
 */
package app.createflow

import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.female.CalisthenicsFemaleStoriesPage
import quavivo.NorteTixAction.StoriesAction

private class MapToViewStateLambda4(
    private val mapper: CalisthenicsFemaleStoriesViewStateMapper,
    private val page: CalisthenicsFemaleStoriesPage,
) {
    suspend fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.BackClicked(page))
    }
}
