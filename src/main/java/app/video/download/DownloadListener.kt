/*
 * Keeps the tracker's per-URI download map in step with DownloadManager events and turns them into
 * VideoDownloadState emissions on the tracker's scope. A download that starts downloading gets a
 * coroutine that polls its progress every 200 ms. A completed download updates overall and
 * per-video progress and registers a cache listener. Failed or stopped downloads emit a failure.
 */
package app.video.download

import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

internal class DownloadListener(
    private val tracker: VideoDownloadManager,
) : DownloadManager.Listener {

    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, e: Exception?) {
        // Stored before the state is handled so that the completed count below includes this
        // download.
        tracker.downloadsByUri[download.request.uri] = download

        // Handle events
        when (download.state) {
            Download.STATE_DOWNLOADING -> {
                val videoUri = download.request.uri.toString()
                // Polls currentDownloads instead of reusing this event's Download, because that
                // object is a snapshot whose progress does not change after the callback returns.
                tracker.scope.launch {
                    while (isActive) {
                        // The loop ends in three ways: the URL is no longer queued, the download
                        // is gone or no longer downloading, or progress reaches 100.
                        val isQueued = tracker.queuedUrls.contains(videoUri)
                        if (isQueued) {
                            val currentDownload =
                                tracker.downloadManager.currentDownloads.firstOrNull {
                                    it.request.uri.toString() == videoUri
                                }

                            if (currentDownload != null && currentDownload.state == Download.STATE_DOWNLOADING) {
                                // percentDownloaded can be negative when unknown, so it is clamped
                                // to 0. For example, 42.5 is emitted as the fraction 0.425.
                                val progress = maxOf(0f, currentDownload.percentDownloaded)
                                if (progress < 100f) {
                                    Timber.Forest.d("Download progress: ${progress.toString().take(4)}, uri $videoUri}")
                                    tracker.stateChannel.emit(
                                        VideoDownloadState.SingleVideoProgressUpdated(
                                            videoUri = videoUri,
                                            progress = progress / 100f,
                                        )
                                    )
                                    delay(200) // track download state changes every 200ms
                                } else break
                            } else {
                                // Only a vanished download leaves the queue here; one that is
                                // still present in another state stays queued.
                                if (currentDownload == null) tracker.queuedUrls.remove(videoUri)
                                break
                            }
                        } else {
                            tracker.removeVideos(listOf(videoUri))
                            break
                        }
                    }
                }
            }

            Download.STATE_COMPLETED -> {
                val count: Int
                synchronized(tracker.downloadsByUri) {
                    count = tracker.downloadsByUri.values.count {
                        it.state == Download.STATE_COMPLETED
                    }
                }
                Timber.Forest.d("Downloaded tracks count: $count")

                // Update progresses
                val percent = count / tracker.downloadCount.toDouble() * 100
                val intPercent = percent.toInt()
                tracker.scope.launch {
                    tracker.stateChannel.emit(
                        VideoDownloadState.LoadingProgressUpdated(intPercent)
                    )
                    tracker.stateChannel.emit(
                        VideoDownloadState.SingleVideoProgressUpdated(
                            videoUri = download.request.uri.toString(),
                            progress = 1f,
                        )
                    )
                }

                // Clearing at 100 % restarts the completed count for the next batch, because the
                // map otherwise keeps completed entries.
                if (intPercent >= 100) {
                    tracker.downloadsByUri.clear()
                }

                val videoUri = download.request.uri.toString()

                // pendingUrls prevents registering the cache listener twice for one URL;
                // getDownloadedUris uses the same guard.
                if (tracker.pendingUrls.contains(videoUri).not()) {
                    tracker.pendingUrls.add(videoUri)
                    tracker.cache?.addListener(videoUri, tracker.helperCallback)
                }
            }

            Download.STATE_FAILED, Download.STATE_STOPPED -> {
                Timber.Forest.e(e, "VideosDownloadTracker: ${download.request.uri}")

                // The error is forwarded as received and may be null.
                tracker.scope.launch {
                    tracker.stateChannel.emit(
                        VideoDownloadState.SingleVideoLoadingFailed(
                            videoUri = download.request.uri.toString(),
                            error = e,
                        )
                    )
                }
            }
        }

        // Print info
        val uri = download.request.uri
        val state = download.state

        Timber.Forest.d("Download $uri changed: $state")
        Timber.Forest.d("Downloads count: ${tracker.downloadsByUri.size}")
    }

    /**
     * Only the map is updated; queued and pending URLs are left as they are.
     */
    override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
        tracker.downloadsByUri.remove(download.request.uri)
    }
}
