package com.jalvivo.obvibex.reduxcore.codelab

import app.redux.ActionDispatcher
import app.stories.StoriesAction
import app.stories.StoriesState

/**
 * The codelab screen's middleware (written from its callers): clearing the status resets the
 * codelab state, and Back and Next, sent while a story shows, turn to the story page before or
 * after the one showing. No request type and no name source stand in the tree, so running a
 * request and fetching the name do nothing.
 */
class CodelabMiddlewareImpl(
    private val actionDispatcher: ActionDispatcher,
) : CodelabMiddleware {

    override suspend fun runAction(type: CodelabAction.CodelabType) = Unit

    override suspend fun clearStatus() {
        actionDispatcher.dispatch(CodelabAction.ResetAction)
    }

    override suspend fun fetchName() = Unit

    override suspend fun loadStories(showingState: StoriesState.ShowingState) {
        actionDispatcher.dispatch(
            StoriesAction.ShowPreviousStoryAction(showingState.pageIndex, showingState.pageIndex - 1)
        )
    }

    override suspend fun loadMoreStories(showingState: StoriesState.ShowingState) {
        actionDispatcher.dispatch(
            StoriesAction.ShowNextStoryAction(showingState.pageIndex, showingState.pageIndex + 1)
        )
    }
}
