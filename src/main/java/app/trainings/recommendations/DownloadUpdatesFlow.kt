/*
 * Turns the download tracker's stream of VideoDownloadState values into pairs of video URI and
 * cache entry state. Each collect wraps the downstream collector in a fresh
 * DownloadUpdatesCollector and collects the upstream through it. States that are neither a
 * single-video failure nor a single-video progress update are dropped without emitting.
 */
package app.trainings.recommendations

import app.mediacache.VideoCacheEntryState
import app.video.download.VideoDownloadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadUpdatesFlow(
    private val upstream: Flow<VideoDownloadState>
) : Flow<Pair<String, VideoCacheEntryState>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<String, VideoCacheEntryState>>
    ) {
        upstream.collect(DownloadUpdatesCollector(collector))
    }

    private class DownloadUpdatesCollector(
        private val collector: FlowCollector<Pair<String, VideoCacheEntryState>>
    ) : FlowCollector<VideoDownloadState> {

        override suspend fun emit(value: VideoDownloadState) {

            val entryUri: String
            val entryState: VideoCacheEntryState

            // Any other state subtype hits the else branch and returns, so the downstream sees
            // nothing for it.
            when (value) {
                is VideoDownloadState.SingleVideoLoadingFailed -> {
                    entryUri = value.videoUri
                    entryState = VideoCacheEntryState.Error(value.error)
                }

                is VideoDownloadState.SingleVideoProgressUpdated -> {
                    entryUri = value.videoUri
                    // Only a progress of exactly 1.0f maps to Cached. For example, 0.99f becomes
                    // Caching(0.99f).
                    entryState = if (value.progress == 1.0f) {
                        VideoCacheEntryState.Cached
                    } else {
                        VideoCacheEntryState.Caching(value.progress)
                    }
                }

                else -> return
            }

            collector.emit(entryUri to entryState)
        }
    }
}
