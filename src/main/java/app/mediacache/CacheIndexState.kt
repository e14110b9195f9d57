/*
 * Cache index is either not yet loaded, or a map of entry states.
 */
package app.mediacache

sealed class CacheIndexState {
    data object Initial : CacheIndexState()
    data class Loaded(val cachedVideosIndex: Map<String, VideoCacheEntryState>) : CacheIndexState()
}
