package app.mediacache

import app.collections.TrainingsState
import app.trainings.recommendations.DownloadUpdatesFlow
import app.workout.offline.WorkoutListState
import kotlinx.coroutines.flow.Flow

/**
 * cacheStorage feeds CacheIndexLoadObserver; observeVideoUris feeds CacheIndexSaveObserver, each
 * collected as an effect.
 */
interface VideoCacheStore {
    suspend fun loadCacheIndex()

    val observeVideoUris: Flow<String>

    fun removeVideos(videoUris: LinkedHashSet<String>): Unit?
    suspend fun cacheVideos(videoUris: Set<String>)

    /**
     * Takes the media, workout list and trainings states alongside the new entry state.
     */
    fun updateCacheEntry(
        videoUri: String,
        state: VideoCacheEntryState,
        mediaCacheState: MediaCacheState,
        workoutListState: WorkoutListState,
        trainingsState: TrainingsState
    ): Unit?

    val cacheStorage: DownloadUpdatesFlow
}
