/*
 * When invoked, closes the story for the given page with close source NONE, then dispatches
 * StartWorkoutClicked through the same dispatcher.
 */
package app.createflow

import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.female.CalisthenicsFemaleStoriesPage
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import quavivo.NorteTixAction.StoriesAction

private class MapToViewStateLambda2(
    private val mapper: CalisthenicsFemaleStoriesViewStateMapper,
    private val page: CalisthenicsFemaleStoriesPage,
) {
    suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            StoriesAction.Close(StoriesCloseSource.NONE, page)
        )
        // This runs only after the Close dispatch has returned, so the close is always sent before
        // the workout start request.
        mapper.actionDispatcher.dispatch(StoriesAction.StartWorkoutClicked)
    }
}
