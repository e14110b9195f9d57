/*
 * Contract for a store that fetches cached-data info, streams URI-to-entry-state pairs and plain
 * URIs, starts and removes caching, and updates one entry using media, workout and training state.
 */
package app.mediacache

import app.collections.TrainingsState
import app.workout.offline.WorkoutListState
import kotlinx.coroutines.flow.Flow

interface VideoCacheStore {
    suspend fun fetchCachedDataInfo()

    fun observeDownloadUpdates(): Flow<Pair<String, VideoCacheEntryState>>

    fun observeVideoUris(): Flow<String>

    fun removeVideos(videoUris: LinkedHashSet<String>)
    suspend fun cacheVideos(videoUris: Set<String>)

    fun updateCacheEntry(
        videoUri: String,
        cacheEntry: VideoCacheEntryState,
        mediaCacheState: MediaCacheState,
        workoutListState: WorkoutListState,
        trainingsState: TrainingsState
    )
}
