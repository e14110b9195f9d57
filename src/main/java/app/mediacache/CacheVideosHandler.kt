/*
 * Casts the action to VideoCacheAction.CacheVideos and suspends on the middleware's cacheVideos
 * with its URI set; if the action or state has another type, the as cast throws.
 */
package app.mediacache

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class CacheVideosHandler(
    private val owner: MediaCacheSideEffects
) : ReduceHandler<Any?, Any?, ReduxAction> {
    override suspend fun reduce(action: Any?, state: Any?) {
        val globalState = state as GlobalState
        val videosAction = action as VideoCacheAction.CacheVideos
        val store = owner.middleware
        store.cacheVideos(
            videosAction.videoUris
        )
    }
}
