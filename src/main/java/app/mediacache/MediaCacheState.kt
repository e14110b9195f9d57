package app.mediacache

/**
 * Starts as Initial, meaning the index has not been loaded yet.
 */
data class MediaCacheState(
    /** Holds information about most recent cache items */
    val videosCacheState: CacheIndexState = CacheIndexState.Initial
)
