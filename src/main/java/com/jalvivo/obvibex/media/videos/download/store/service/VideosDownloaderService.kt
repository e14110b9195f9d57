/*
 * Runs video downloads as a foreground service: fields are injected on creation, and the base
 * download service gets the manager and the progress notification through these overrides. When
 * the system times the foreground service out, downloads are halted, a warning event is logged and
 * the service stops itself.
 */
package com.jalvivo.obvibex.media.videos.download.store.service

import analytics.events2.AppEvent
import analytics.events2.EventSink
import com.jalvivo.obvibex.observabilitycore.AppEventLogLevel
import android.app.Notification
import androidx.media3.exoplayer.offline.Download
import downloads.BaseDownloadService
import androidx.media3.exoplayer.offline.DownloadManager as DownloadManager2
import downloads.DownloadSupport
import app.injection.android.ServiceInjection
import javax.inject.Inject

/**
 * Service to perform video downloads.
 *
 * Handles service timeouts.
 * */
class VideosDownloaderService : BaseDownloadService() {

    @Inject
    lateinit var videosDownloadManager: DownloadManager2

    @Inject
    lateinit var appLogger: EventSink

    private lateinit var downloadHelper: DownloadSupport

    override fun onCreate() {
        // Injected before super.onCreate so videosDownloadManager is already set if the base setup
        // calls getDownloadManager.
        ServiceInjection.inject(this)
        super.onCreate()
        downloadHelper = DownloadSupport(applicationContext)
    }

    override fun getDownloadManager(): DownloadManager2 = videosDownloadManager

    override fun getForegroundNotification(downloads: MutableList<Download>, notMetRequirements: Int): Notification =
        downloadHelper.buildProgressNotification(downloads, notMetRequirements)

    override fun onTimeout(startId: Int, fgsType: Int) {
        // Stops every download with stop reason 5123.
        videosDownloadManager.setStopReason(
            /* id = */ null,
            /* stopReason = */ 5123
        )

        // Logged with the wall-clock time and no extra attributes.
        appLogger.log(
            AppEvent.ClientEvent(
                "VideosDownloaderServiceTimeout",
                AppEventLogLevel.WARNING,
                System.currentTimeMillis(),
                emptyMap(),
            )
        )
        // Runs last, after downloads are halted and the event is logged.
        stopSelf()
    }
}
