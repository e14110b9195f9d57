/*
 * Sends NextClicked for the given page when invoked; its body is the same as the first callback's,
 * which also advances the story.
 */
package app.createflow

import com.jalvivo.obvibex.nortetix.screens.stories.calisthenics.female.CalisthenicsFemaleStoriesPage
import quavivo.NorteTixAction.StoriesAction

private class MapToViewStateLambda3(
    private val mapper: CalisthenicsFemaleStoriesViewStateMapper,
    private val page: CalisthenicsFemaleStoriesPage,
) {
    suspend fun invoke() {
        mapper.actionDispatcher.dispatch(StoriesAction.NextClicked(page))
    }
}
