/*
 * Wraps Media3's DownloadNotificationHelper so that download services build their progress
 * notification on one fixed channel id.
 */
package downloads

import android.app.Notification
import android.content.Context
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadNotificationHelper

/**
 * Builds the notifications of the video downloads on the video download channel.
 */
class DownloadSupport(private val context: Context) {

    /**
     * Created once per instance with the same channel id that BaseDownloadService passes to
     * DownloadService.
     */
    private val notificationHelper = DownloadNotificationHelper(context, CHANNEL_ID)

    /**
     * Uses the platform download icon, with no content intent and no message. notMetRequirements
     * is passed to the helper unchanged.
     */
    fun buildProgressNotification(downloads: List<Download>, notMetRequirements: Int): Notification =
        notificationHelper.buildProgressNotification(
            context,
            android.R.drawable.stat_sys_download,
            null,
            null,
            downloads,
            notMetRequirements
        )

    companion object {
        const val CHANNEL_ID = "weightloss_video_download_channel"
    }
}
