/*
 * Serves as the DownloadHelper callback: after a successful prepare it builds a download request
 * for the video URL and sends it to the downloader service as an add-download intent, while a
 * failed prepare hands the IOException to the error handler. The helper is released on both paths.
 */
package app.video.download

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.media3.exoplayer.offline.DownloadHelper
import com.jalvivo.obvibex.media.videos.download.store.service.VideosDownloaderService
import java.nio.charset.StandardCharsets
import timber.log.Timber

class VideoDownloadRequester(
    private val context: Context,
    private val videoUrl: String,
    private val errorHandler: DownloadDialogHandler,
) : DownloadHelper.Callback {

    override fun onPrepared(helper: DownloadHelper) {
        startDownload(helper)
    }

    override fun onPrepareError(helper: DownloadHelper, e: java.io.IOException) {
        errorHandler(e)
        helper.release()
    }

    fun startDownload(helper: DownloadHelper) {
        try {
            // The URL's UTF-8 bytes become the request's custom data.
            val downloadRequest = helper.getDownloadRequest(videoUrl.toByteArray(StandardCharsets.UTF_8))
            val intent = Intent(context, VideosDownloaderService::class.java)
                .setAction("androidx.media3.exoplayer.downloadService.action.ADD_DOWNLOAD")
                .putExtra("foreground", Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                .putExtra("download_request", downloadRequest)
                .putExtra("stop_reason", 0)

            // Below Android 12 the service is started in the foreground, matching the foreground
            // extra; from Android 12 on a plain start is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)

            }
        } catch (e: Exception) {
            // Failures while building or starting are only logged; the error handler is not called
            // for them.
            Timber.Forest.e(e, "Failed to create download request!")
        } finally {
            // Releasing in finally frees the helper whether or not the intent was sent.
            helper.release()
        }
    }
}
