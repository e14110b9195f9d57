/*
 * Closes the story for the given page with close source USER. The start-workout callback closes
 * with NONE instead, so the two close paths can be told apart.
 */
package app.createflow

import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.female.CalisthenicsFemaleStoriesPage
import com.jalvivo.obvibex.reduxcore.nortetix.StoriesCloseSource
import quavivo.NorteTixAction.StoriesAction

private class MapToViewStateLambda5(
    private val mapper: CalisthenicsFemaleStoriesViewStateMapper,
    private val page: CalisthenicsFemaleStoriesPage,
) {
    suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            StoriesAction.Close(StoriesCloseSource.USER, page)
        )
    }
}
