package com.jalvivo.obvibex.videos.repository.store

import io.reactivex.Observable

/**
 * Downloads the enqueued videos and reports the download status as it changes.
 */
interface VideosDownloadTracker {

    fun enqueue(videoUrls: List<String>)

    fun downloadVideos(): Observable<DownloadStatus>

    /**
     * Whether videos may be downloaded automatically, and whether every enqueued video is downloaded.
     */
    data class DownloadStatus(
        val isAutoDownloadEnabled: Boolean,
        val isAllDownloaded: Boolean,
    )
}
