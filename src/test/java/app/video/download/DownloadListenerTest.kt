package app.video.download

import analytics.events2.AppEvent
import analytics.events2.EventSink
import analytics.events2.OpenTelemetryConfig
import analytics.events2.TelemetryState
import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.exoplayer.offline.DefaultDownloadIndex
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.test.core.app.ApplicationProvider
import app.coroutines.DispatcherSet
import app.di.source.ClockImpl
import debugpanel3.NullableTimestamp
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The download listener's progress polling over a real DownloadManager whose downloads are paused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadListenerTest {

    // A download paused back to queued lost its queued URL, so when it resumed the listener removed it.
    @Test
    fun pausedDownloadIsNotRemovedWhenItResumes() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val url = "https://videos.example/a.m3u8"
        val request = DownloadRequest.Builder(url, Uri.parse(url)).build()
        fun download(state: Int) = Download(request, state, 0, 0, C.LENGTH_UNSET.toLong(), 0, 0)
        val index = DefaultDownloadIndex(StandaloneDatabaseProvider(context)).apply { putDownload(download(Download.STATE_QUEUED)) }
        val manager = DownloadManager(context, index) { error("downloads stay paused") }
        // The manager's own thread loads the queued download, then the main looper hands it the list.
        ShadowLooper.getAllLoopers().sortedBy { it == Looper.getMainLooper() }.forEach { shadowOf(it).idle() }
        DispatcherSet.instance = DispatcherSet()
        val tracker = VideoDownloadManager(
            context, { error("no source") }, { _, _, _, _, _ -> emptyArray() }, DefaultTrackSelector.Parameters.getDefaults(context),
            manager, ClockImpl(NullableTimestamp()),
            object : EventSink {
                override fun configure(state: TelemetryState, config: OpenTelemetryConfig) = Unit
                override fun logEvent(event: AppEvent) = Unit
            },
        ).apply { queuedUrls += url }

        // It was downloading, is listed as queued while paused, then resumes.
        repeat(2) {
            DownloadListener(tracker).onDownloadChanged(manager, download(Download.STATE_DOWNLOADING), null)
            tracker.scope.coroutineContext.job.children.forEach { it.join() }
        }

        assertNull(shadowOf(context).nextStartedService)
    }
}
