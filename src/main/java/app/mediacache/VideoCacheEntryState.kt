/*
 * Per-video cache status: cached, caching with progress, or failed with an optional error.
 */
package app.mediacache

sealed class VideoCacheEntryState {
    data object Cached : VideoCacheEntryState()
    data class Caching(val progress: Float) : VideoCacheEntryState()
    data class Error(val error: Throwable?) : VideoCacheEntryState()
}
