/*
 * Returns the URIs of all completed downloads and registers a cache listener for each one not yet
 * in pendingUrls. With no cache it returns an empty set. When the cache's reported space is zero
 * or less, it resets all tracking and asks the download service to remove every download, falling
 * back to direct removal through the DownloadManager if that request throws. It then also returns
 * an empty set.
 */
package app.video.download

import android.os.Build
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadService
import com.jalvivo.obvibex.media.videos.download.store.service.VideosDownloaderService
import com.jalvivo.obvibex.observabilitycore.AppEventLogLevel
import analytics.events2.AppEvent
import timber.log.Timber

internal suspend fun VideoDownloadManager.getDownloadedUris(): Set<String> {
    val manager = downloadManager
    val cache = cache ?: return emptySet()

    if (cache.cacheSpace <= 0) {
        pendingUrls.clear()
        downloadsByUri.clear()
        // runCatching keeps a failing service call from escaping. The failure is logged as an app
        // event with the exception type, message and SDK level before the direct removal.
        val result = runCatching {
            DownloadService.sendRemoveAllDownloads(context, VideosDownloaderService::class.java, false)
        }
        result.exceptionOrNull()?.let { throwable ->
            appEventsLogger.logEvent(
                AppEvent.ClientEvent(
                    "videos_clear_downloads_failed",
                    AppEventLogLevel.ERROR,
                    timeProvider.getCurrentTimeMillis(),
                    mapOf(
                        "error_type" to AppEvent.EventValue.StringValue(throwable::class.simpleName.orEmpty()),
                        "error_message" to AppEvent.EventValue.StringValue(throwable.message.orEmpty()),
                        "sdk_version" to AppEvent.EventValue.LongValue(Build.VERSION.SDK_INT.toLong()),
                    ),
                )
            )
            Timber.Forest.tag("VideosDownloadTracker")
            Timber.Forest.e(throwable, "sendRemoveAllDownloads failed, trying direct removal")
            manager.removeAllDownloads()
        }
        return emptySet()
    }

    val downloadsList = manager.downloadIndex.getDownloads(Download.STATE_COMPLETED)
    // use closes the index cursor even if iteration throws.
    return downloadsList.use { buildSet {
        while (downloadsList.moveToNext()) {
            val download = downloadsList.download

            val uriString = download.request.uri.toString()
            if (pendingUrls.contains(uriString).not()) {
                pendingUrls.add(uriString)
                cache.addListener(uriString, helperCallback)
            }
            add(uriString)
        }
    } }
}
