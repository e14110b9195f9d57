/*
 * Folds VideoCacheAction values into a new MediaCacheState by replacing videosCacheState with a
 * fresh Loaded index. Every branch except ClearMediaCache reads the prior index only when it is
 * already Loaded. From any other state the branch builds the index from the action alone, so the
 * first event after Initial also moves the state to Loaded. invoke only forwards to reduce, so the
 * class can be passed as a plain reducer function.
 */
package app.mediacache

class VideoCacheReducer : (MediaCacheState, VideoCacheAction) -> MediaCacheState {
    override fun invoke(
        lastState: MediaCacheState,
        action: VideoCacheAction
    ): MediaCacheState {
        return reduce(lastState, action)
    }

    fun reduce(
        lastState: MediaCacheState,
        action: VideoCacheAction
    ): MediaCacheState {
        return when (action) {
            is VideoCacheAction.VideosCacheIndexLoaded -> {
                (lastState.videosCacheState as? CacheIndexState.Loaded)
                    ?.let {
                        // Map plus map lets entries in action.data override existing ones with the
                        // same URI; for example, {a:X} + {a:Y, b:Z} gives {a:Y, b:Z}.
                        lastState.copy(videosCacheState = 
                            CacheIndexState.Loaded(
                                it.cachedVideosIndex + action.data
                            )
                        )
                    } ?: lastState.copy(videosCacheState = 
                    CacheIndexState.Loaded(action.data)
                )
            }

            is VideoCacheAction.VideoCacheIndexEntryUpdated -> {
                (lastState.videosCacheState as? CacheIndexState.Loaded)
                    ?.let {
                        // A single pair is added or replaced under its URI, and every other entry
                        // is left as it was.
                        lastState.copy(videosCacheState = 
                            CacheIndexState.Loaded(
                                it.cachedVideosIndex + (action.videoUri to action.state)
                            )
                        )
                    } ?: lastState.copy(videosCacheState = 
                    CacheIndexState.Loaded(
                        mapOf(action.videoUri to action.state)
                    )
                )
            }

            is VideoCacheAction.CacheVideos -> {
                action.videoUris
                    .associateWith {
                        // Each requested URI starts at Caching(0F), which overwrites whatever
                        // entry it already had in the index.
                        VideoCacheEntryState.Caching(0F)
                    }
                    .let { newEntries ->
                        (lastState.videosCacheState as? CacheIndexState.Loaded)
                            ?.let {
                                lastState.copy(videosCacheState = 
                                    CacheIndexState.Loaded(
                                        it.cachedVideosIndex + newEntries
                                    )
                                )
                            } ?: lastState.copy(videosCacheState = 
                            CacheIndexState.Loaded(
                                newEntries
                            )
                        )
                    }
            }

            is VideoCacheAction.RemoveVideosFromCache -> {
                (lastState.videosCacheState as? CacheIndexState.Loaded)
                    ?.let {
                        // Removing keys that are absent changes nothing; with no Loaded index,
                        // removal still yields an empty Loaded index rather than keeping the
                        // earlier state.
                        lastState.copy(videosCacheState = 
                            CacheIndexState.Loaded(
                                it.cachedVideosIndex - action.videoUris
                            )
                        )
                    } ?: lastState.copy(videosCacheState = 
                    CacheIndexState.Loaded(
                        mapOf()
                    )
                )
            }

            is VideoCacheAction.VideoWasRemovedFromCache -> {
                (lastState.videosCacheState as? CacheIndexState.Loaded)
                    ?.let {
                        // Behaves like the set removal but for one URI, so a missing URI leaves
                        // the map unchanged.
                        lastState.copy(videosCacheState = 
                            CacheIndexState.Loaded(
                                it.cachedVideosIndex - action.videoUri
                            )
                        )
                    } ?: lastState.copy(videosCacheState = 
                    CacheIndexState.Loaded(
                        mapOf()
                    )
                )
            }

            is VideoCacheAction.ClearMediaCache -> {
                // Resets to the default MediaCacheState, dropping the index entirely instead of
                // leaving an empty Loaded map.
                MediaCacheState()
            }
        }
    }
}
