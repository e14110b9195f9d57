package com.jalvivo.obvibex.media.videos.download.store.service

import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Looper
import androidx.media3.exoplayer.offline.DownloadRequest
import app.coroutines.DispatcherSet
import com.jalvivo.obvibex.presentation.view.auth.email.login.LoginActivityTest
import com.jalvivo.workoutme.DeviceTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The video download service, created as Android creates it and injected through AppComponent's map: when the
 * system's foreground-service time runs out, every download of its download manager is stopped (stop reason 5123).
 */
@RunWith(DeviceTestRunner::class)
@Config(application = LoginActivityTest.InjectingApp::class)
class VideosDownloaderServiceTest {

    @Test
    fun aTimeoutStopsTheDownloads() {
        DispatcherSet.instance = DispatcherSet() // as the app's start sets it
        val controller = Robolectric.buildService(VideosDownloaderService::class.java).create()
        val service = controller.get()
        val manager = service.videosDownloadManager
        manager.addDownload(DownloadRequest.Builder("workout-video-1", Uri.parse("https://localhost/workout-video-1.mp4")).build())
        fun stopReason() = manager.downloadIndex.getDownload("workout-video-1")?.stopReason

        service.onTimeout(1, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)

        val deadline = System.currentTimeMillis() + 10_000
        while (stopReason() != 5123 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(5123, stopReason())
    }
}
