/*
 * Sealed set of cache actions that the reducer handles: loading the index, updating one entry,
 * queuing URIs for caching, removing one or many URIs, and clearing everything.
 * RemoveVideosFromCache and VideosCacheIndexLoaded take linked collections, which keep insertion
 * order.
 */
package app.mediacache

import app.cache.redux.CacheAction

sealed interface VideoCacheAction : CacheAction {
    data object ClearMediaCache : VideoCacheAction
    
    data class RemoveVideosFromCache(
        val videoUris: LinkedHashSet<String>
    ) : VideoCacheAction
    
    data class VideosCacheIndexLoaded(
        val data: LinkedHashMap<String, VideoCacheEntryState>
    ) : VideoCacheAction
    
    data class VideoCacheIndexEntryUpdated(
        val videoUri: String,
        val state: VideoCacheEntryState
    ) : VideoCacheAction
    
    data class VideoWasRemovedFromCache(
        val videoUri: String
    ) : VideoCacheAction
    
    data class CacheVideos(
        val videoUris: Set<String>
    ): VideoCacheAction
}
