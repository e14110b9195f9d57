/*
 * Declares the suspending operations that codelab side effects call: running an action type,
 * clearing status, fetching a name and loading stories.
 */
package com.jalvivo.obvibex.reduxcore.codelab

import app.stories.StoriesState

interface CodelabMiddleware {
    suspend fun runAction(
        type: CodelabAction.CodelabType
    )

    suspend fun clearStatus()

    suspend fun fetchName()

    suspend fun loadStories(showingState: StoriesState.ShowingState)
    suspend fun loadMoreStories(showingState: StoriesState.ShowingState)
}
