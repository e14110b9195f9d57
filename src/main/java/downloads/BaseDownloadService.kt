package downloads

import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.PlatformScheduler
import androidx.media3.exoplayer.scheduler.Scheduler
import com.jalvivo.workoutme.R

/**
 * The download service base of the video downloads: foreground notification 101, progress updated
 * every second, on the video download channel (no channel description). Downloads waiting for
 * their requirements are resumed by the platform job scheduler.
 */
abstract class BaseDownloadService : DownloadService(
    FOREGROUND_NOTIFICATION_ID,
    1000,
    DownloadSupport.CHANNEL_ID,
    R.string.notification_channel_videos_downloader,
    0
) {

    override fun getScheduler(): Scheduler = PlatformScheduler(this, JOB_ID)

    companion object {
        const val FOREGROUND_NOTIFICATION_ID = 101
        private const val JOB_ID = 142
    }
}
