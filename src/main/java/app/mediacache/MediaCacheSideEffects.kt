/*
 * Wires video cache work into the redux flow. In install, actions for caching, removing and entry
 * updates are passed to the VideoCacheStore. In configure, a cache-info fetch and two flow
 * collectors start once their readiness conditions hold. Each download update the store emits is
 * dispatched again as VideoCacheIndexEntryUpdated, which comes back through install to
 * updateCacheEntry with the current media cache, saved workouts and trainings state. Each uri from
 * observeVideoUris becomes a VideoWasRemovedFromCache action.
 */
package app.mediacache

import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.EffectHandler
import app.miberio.dsl.InStateBuilderBlock
import app.miberio.dsl.ReducerBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class MediaCacheSideEffects(
    val middleware: VideoCacheStore,
    private val actionDispatcher: ActionDispatcher
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Registered with the ORDERED policy, like the other two handlers; the state argument is
        // ignored because only the uris are needed.
        sideEffectsScope.onAction<VideoCacheAction.CacheVideos>(ExecutionPolicy.ORDERED) { action, _ ->
            middleware.cacheVideos(videoUris = action.videoUris)
        }
        sideEffectsScope.onAction<VideoCacheAction.RemoveVideosFromCache>(ExecutionPolicy.ORDERED) { action, _ ->
            middleware.removeVideos(
                videoUris = action.videoUris
            )
        }
        // Updates dispatched again by the download collector below land here; the global state
        // snapshot supplies the cache and workout slices passed along.
        sideEffectsScope.onAction<VideoCacheAction.VideoCacheIndexEntryUpdated>(ExecutionPolicy.ORDERED) { action, globalState ->
            middleware.updateCacheEntry(
                videoUri = action.videoUri,
                cacheEntry = action.state,
                mediaCacheState = globalState.cacheState.mediaCacheState,
                workoutListState = globalState.trainingsState.savedWorkoutsState,
                trainingsState = globalState.trainingsState
            )
        }
        return sideEffectsScope
    }

    override fun configure(flowMibeRioBuilder: ReducerBuilder<GlobalState, ReduxAction>) {
        // Runs the inherited configuration before adding the cache-specific states.
        super.configure(flowMibeRioBuilder)

        // Starts fetchCachedDataInfo once the IsCacheStateReady condition is met.
        flowMibeRioBuilder.defineStateWithCases(IsCacheStateReady(), "refreshVideoCacheInfoOnStart") {
            addUnordered { _ ->
                middleware.fetchCachedDataInfo()
            }
        }

        flowMibeRioBuilder.defineStateWithCases(IsVideoCacheReady(), "mediaObserveDownloadUpdates") {
            // Each update is a pair of video uri and its new cache entry state
            addCollectEffect(middleware.observeDownloadUpdates(), object : EffectHandler<Pair<String, VideoCacheEntryState>, GlobalState> {
                // Despite its name, prev is the emitted pair; current is unused.
                override suspend fun handle(prev: Pair<String, VideoCacheEntryState>, current: GlobalState) {
                    actionDispatcher.dispatch(
                        VideoCacheAction.VideoCacheIndexEntryUpdated(
                            videoUri = prev.first,
                            state = prev.second
                        )
                    )
                }
            })
        }

        // Each uri emitted by observeVideoUris is reported as removed from the cache.
        flowMibeRioBuilder.defineStateWithCases(IsVideoCacheReadyCheck(), "mediaObserveRemovingFromCache") {
            addCollectEffect(middleware.observeVideoUris(), object : EffectHandler<String, GlobalState> {
                override suspend fun handle(prev: String, current: GlobalState) {
                    actionDispatcher.dispatch(
                        VideoCacheAction.VideoWasRemovedFromCache(prev)
                    )
                }
            })
        }
    }
}
