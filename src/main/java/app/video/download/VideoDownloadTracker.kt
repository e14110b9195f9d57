/*
 * Contract for starting and removing video downloads by URI, exposing a shared flow of strings and
 * a flow of download states.
 */
package app.video.download

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface VideoDownloadTracker {

    val downloads: SharedFlow<String>

    suspend fun startDownloads(
        config: List<String>,
        force: Boolean,
        background: Boolean
    )

    suspend fun downloadVideo(): Set<String>

    fun observeState(): Flow<VideoDownloadState>

    fun removeVideos(uris: List<String>)
}
