package com.jalvivo.obvibex.media.videos.download.store.service

import analytics.events2.AppEvent
import analytics.events2.EventSink
import com.jalvivo.obvibex.observabilitycore.AppEventLogLevel
import downloads.BaseDownloadService
import downloads.DownloadManager2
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
        // Injection runs before super.onCreate so the injected fields are already set while the
        // base class initialises.
        ServiceInjection.inject(this)
        super.onCreate()
        downloadHelper = DownloadSupport(applicationContext)
    }

    override fun onTimeout(startId: Int, fgsType: Int) {
        // The count is raised before posting so it already includes this message when the handler
        // runs.
        videosDownloadManager.pendingMessageCount++
        videosDownloadManager.handler.obtainMessage(
            /* what = */ 4,
            /* arg1 = */ 5123,
            /* arg2 = */ 0,
            /* obj = */ null
        ).sendToTarget()

        appLogger.log(
            AppEvent.ClientEvent(
                "VideosDownloaderServiceTimeout",
                AppEventLogLevel.WARNING,
                System.currentTimeMillis(),
                emptyMap(),
            )
        )
        // After onTimeout the system allows only a few seconds to stop the service before it
        // throws.
        stopSelf()
    }
}
