/*
 * Maps the offline feature flag, the cache index and a workout's cache metadata to a single
 * DownloadStatus. The checks run in a fixed order: feature flag, missing data, offline
 * availability, fully cached, then partial progress. Any case that none of these match falls back
 * to NotDownloaded.
 */
package trainings.collection

import app.mediacache.VideoCacheEntryState as MediaItemCacheState
import app.workout.model.WorkoutCacheItemMetadata

object DownloadStatusResolver {

    fun resolveStatus(
        isOfflineFeatureEnabled: Boolean,
        indexedVideoUris: Map<String, MediaItemCacheState>,
        cacheItemMetadata: WorkoutCacheItemMetadata?,
    ): DownloadStatus {
        // This check comes first, so a disabled feature hides the button whatever the cache holds.
        if (!isOfflineFeatureEnabled) return DownloadStatus.Hidden

        if (indexedVideoUris.isEmpty() || cacheItemMetadata == null) {
            return DownloadStatus.NotDownloaded
        }

        val videoUris = cacheItemMetadata.videoUris
        if (cacheItemMetadata.isAvailableOffline.not()) {
            return DownloadStatus.NotDownloaded
        }

        // Only index entries whose keys are among this workout's URIs are counted.
        val relevantEntries = indexedVideoUris.filterKeys { it in videoUris }
        val cachedEntries = relevantEntries.filterValues { it is MediaItemCacheState.Cached }
        val cachingEntries = relevantEntries.filterValues { it is MediaItemCacheState.Caching }

        // The set of cached keys must equal videoUris, and because cachedEntries must be
        // non-empty, an empty videoUris never reaches Downloaded.
        if (
            cachedEntries.isNotEmpty()
            && relevantEntries.isNotEmpty()
            && cachedEntries.keys == videoUris
        ) {
            return DownloadStatus.Downloaded
        }

        // Each URI must be either cached or caching, so a URI that is missing from the index or in
        // neither state yields NotDownloaded.
        if (videoUris.size == cachedEntries.size + cachingEntries.size &&
            (cachedEntries.isNotEmpty() || cachingEntries.isNotEmpty())) {
            val totalEntries = relevantEntries.size
            val completedEntries = cachedEntries.size
            // Cached items count as complete, caching items by their partial progress.
            val progressSum = cachingEntries.map { (it.value as MediaItemCacheState.Caching).progress }.sum()
            // For example, three URIs with one Cached and two Caching at 0.5 and 0.25 give (1 +
            // 0.75) / 3 ≈ 0.58. The divisor is non-zero because this branch needs at least one
            // entry.
            val progress = (completedEntries + progressSum) / totalEntries.toFloat()
            return DownloadStatus.Downloading(progress)
        }

        return DownloadStatus.NotDownloaded
    }
}
