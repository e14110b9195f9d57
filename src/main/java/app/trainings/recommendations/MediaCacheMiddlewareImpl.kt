/*
 * Serves as a VideoCacheStore on top of a VideoDownloadTracker. Download updates, URIs and the
 * cache index are read from the tracker, and start and remove requests are passed on to it. The
 * loaded index is sent to the store as a VideosCacheIndexLoaded action. updateCacheEntry acts only
 * once the media cache index and the workout list are both Loaded, and only for Cached or Error
 * entries. It turns them into per-workout analytics events.
 */
package app.trainings.recommendations

import app.analytics.payload.WorkoutAnalytics
import app.collections.TrainingsState
import app.collections.toCollectionDetailsSource
import app.mediacache.CacheIndexState
import app.mediacache.MediaCacheState
import app.mediacache.VideoCacheAction
import app.mediacache.VideoCacheEntryState
import app.mediacache.VideoCacheStore
import app.redux.ActionDispatcher
import app.video.download.VideoDownloadTracker
import app.workout.offline.WorkoutListState
import kotlinx.coroutines.flow.Flow

internal class MediaCacheMiddlewareImpl(
    private val videosDownloadTracker: VideoDownloadTracker,
    private val actionDispatcher: ActionDispatcher,
    private val trainingAnalytics: WorkoutAnalytics,
) : VideoCacheStore {

    override fun observeDownloadUpdates(): Flow<Pair<String, VideoCacheEntryState>> =
        DownloadUpdatesFlow(videosDownloadTracker.observeState())

    override suspend fun fetchCachedDataInfo() {
        // Every URI returned by downloadVideo() is marked Cached. LinkedHashMap keeps the returned
        // order, and a repeated URI ends up as a single entry.
        val downloaded = videosDownloadTracker.downloadVideo()
            .associateWithTo(LinkedHashMap<String, VideoCacheEntryState>()) { VideoCacheEntryState.Cached }

        actionDispatcher.dispatch(VideoCacheAction.VideosCacheIndexLoaded(downloaded))
    }

    override fun observeVideoUris(): Flow<String> {
        return videosDownloadTracker.downloads
    }

    override fun removeVideos(videoUris: LinkedHashSet<String>) {
        videosDownloadTracker.removeVideos(videoUris.toList())
    }

    override suspend fun cacheVideos(videoUris: Set<String>) {
        videosDownloadTracker.startDownloads(
            videoUris.toList(),
            true,
            true
        )
    }

    override fun updateCacheEntry(
        videoUri: String,
        cacheEntry: VideoCacheEntryState,
        mediaCacheState: MediaCacheState,
        workoutListState: WorkoutListState,
        trainingsState: TrainingsState,
    ) {
        // In-progress updates log nothing. Only a Cached or Error entry can reach the analytics
        // below.
        if (cacheEntry is VideoCacheEntryState.Caching) {
            return
        }

        val indexState = mediaCacheState.videosCacheState as? CacheIndexState.Loaded
            ?: return

        val loadedListState = workoutListState as? WorkoutListState.Loaded ?: return

        val downloadedWorkouts = loadedListState.metadata
            .filter { workout -> workout.isAvailableOffline && videoUri in workout.videoUris }

        when (cacheEntry) {
            is VideoCacheEntryState.Cached -> {
                downloadedWorkouts.forEach { workout ->
                    val allVideosDownloaded = workout.videoUris.all { uri ->
                        uri == videoUri || indexState.cachedVideosIndex[uri] == VideoCacheEntryState.Cached
                    }

                    if (allVideosDownloaded) {
                        trainingAnalytics.logCountEvent(
                            workoutId = workout.workoutId,
                            collectionSource = trainingsState.toCollectionDetailsSource()
                        )
                    }
                }
            }

            is VideoCacheEntryState.Error -> {
                // Each offline-available workout that uses the failed URI gets its own load-error
                // event, carrying that URI and the error.
                downloadedWorkouts.forEach { workout ->
                    trainingAnalytics.logLoadError(
                        workoutId = workout.workoutId,
                        url = videoUri,
                        error = cacheEntry.error,
                        collectionSource = trainingsState.toCollectionDetailsSource()
                    )
                }
            }

            else -> Unit
        }
    }
}
