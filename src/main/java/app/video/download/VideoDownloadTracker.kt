package app.video.download

import kotlinx.coroutines.flow.Flow
import qg2.y1_2

interface VideoDownloadTracker {

    val downloads: y1_2

    suspend fun downloadHlsVideos(
        config: List<*>,
        force: Boolean,
        background: Boolean
    )

    suspend fun downloadVideo()

    /**
     * Stream of progress and failure events for tracked downloads.
     */
    fun observeState(): Flow<VideoDownloadState>

    fun removeVideos(uris: List<String>)
}
