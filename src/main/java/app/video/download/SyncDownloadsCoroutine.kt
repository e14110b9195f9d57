/*
 * Copies into downloadsByUri each completed download from the index that started after
 * startedAtMillis; when startedAtMillis is null, nothing is copied.
 */
package app.video.download

import androidx.media3.exoplayer.offline.Download

internal suspend fun VideoDownloadManager.syncAllDownloadedVideos() {
    // The cursor is closed by use once iteration ends.
    downloadManager.downloadIndex.getDownloads(Download.STATE_COMPLETED).use { cursor -> cursor.apply {
        while (moveToNext()) {
            download.let { freshDownload ->
                startedAtMillis?.let {
                    if (freshDownload.startTimeMs > it) {
                        downloadsByUri[freshDownload.request.uri] = freshDownload
                    }
                }
            }
        }
    } }
}
