/*
 * Queues HLS video URLs for offline download through a media3 DownloadManager and its background
 * service, and reports loading progress as a flow. startDownloads clears stop reasons and sets
 * requirements, then prepares one DownloadHelper per URL, while removeVideos removes downloads per
 * URL. State sits in internal fields and synchronized collections, and this instance is passed to
 * the listener, callback and dialog handler objects it creates.
 */
package app.video.download

import kotlinx.coroutines.flow.distinctUntilChanged
import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadHelper
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.domain.model.TimeProvider
import app.video.download.VideoDownloadState.LoadingProgressUpdated
import analytics.events2.EventSink
import com.jalvivo.obvibex.media.videos.download.store.service.VideosDownloaderService
import app.coroutines.DispatcherSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.SupervisorJob
import java.util.Collections

class VideoDownloadManager(
    internal val context: Context,
    private val mediaSourceFactory: DataSource.Factory,
    private val renderersFactory: RenderersFactory,
    private val trackSelector: DefaultTrackSelector.Parameters,
    internal val downloadManager: DownloadManager,
    internal val timeProvider: TimeProvider,
    internal val appEventsLogger: EventSink,
) : VideoDownloadTracker {

    internal var downloadCount = 0
    internal var startedAtMillis: Long? = null

    /**
     * Replays the latest state to new collectors; observeState drops consecutive duplicates, so
     * repeating the same progress value is seen only once.
     */
    internal val stateChannel = MutableSharedFlow<VideoDownloadState>(replay = 1)
    /**
     * Has no replay, so a result emitted while nothing collects downloads is lost.
     */
    internal val resultChannel = MutableSharedFlow<String>()

    internal val downloadsByUri = Collections.synchronizedMap(mutableMapOf<Uri, Download>())
    private val downloadHelpers = Collections.synchronizedList(mutableListOf<DownloadHelper>())
    /**
     * Null unless the data source factory is a CacheDataSource.Factory.
     */
    internal val cache: Cache? =
        (mediaSourceFactory as? CacheDataSource.Factory)?.cache
    internal val pendingUrls = Collections.synchronizedSet(mutableSetOf<String>())
    internal val queuedUrls = Collections.synchronizedSet(mutableSetOf<String>())

    internal val scope: CoroutineScope = run {
        // Fails fast when the dispatcher provider is not initialized yet
        DispatcherSet.instance
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
    private val downloadListener = DownloadListener(this)
    internal val helperCallback = DownloadCacheListener(this)

    /**
     * Downloads run one at a time, and a download that makes no progress is retried at least 16
     * times before it fails.
     */
    init {
        downloadManager.apply {
            setMaxParallelDownloads(MAX_PARALLEL_DOWNLOADS)
            setMinRetryCount(MIN_RETRY_COUNT)
        }
    }

    override fun observeState(): Flow<VideoDownloadState> =
        stateChannel.asSharedFlow().distinctUntilChanged()

    /**
     * Each URL serves both as the Uri key of downloadsByUri and as the download id sent to the
     * service; false keeps the service out of the foreground.
     */
    override fun removeVideos(videoUrls: List<String>) {
        queuedUrls.removeAll(videoUrls.toSet())
        videoUrls.forEach {
            downloadsByUri.remove(Uri.parse(it))
            DownloadService.sendRemoveDownload(
                context,
                VideosDownloaderService::class.java,
                it,
                false
            )
        }
    }

    override suspend fun startDownloads(
        videoUrls: List<String>,
        fromUserInteraction: Boolean,
        deleteUnplayedVideos: Boolean,
    ) {
        // A null id with stop reason 0 clears the stop reason of every download, so stopped
        // downloads can resume.
        DownloadService.sendSetStopReason(
            context,
            VideosDownloaderService::class.java,
            null,
            0,
            false
        )
        // Downloads then proceed only with a network connection and while device storage is not
        // low.
        DownloadService.sendSetRequirements(
            context,
            VideosDownloaderService::class.java,
            Requirements(Requirements.NETWORK or Requirements.DEVICE_STORAGE_NOT_LOW),
            false
        )
        // Keeps only the time of the first call; later calls leave it unchanged.
        if (startedAtMillis == null) {
            startedAtMillis = timeProvider.getCurrentTimeMillis()
        }
        DispatcherSet.instance
        withContext(Dispatchers.IO) {
            syncAllDownloadedVideos()
        }
        // With nothing requested, progress jumps straight to 100.
        if (videoUrls.isEmpty()) {
            stateChannel.emit(LoadingProgressUpdated(MAX_PROGRESS))
            return
        }
        // Example: for [a, a, b] with a completed and b not, a is skipped and b enters the branch
        // below. downloadCount becomes 2 and helpers are prepared for a and b. If every URL is
        // completed, the loop ends and progress 100 is emitted.
        for (videoUrl in videoUrls) {
            val existingDownload = downloadsByUri[Uri.parse(videoUrl)]
            if (existingDownload?.state == Download.STATE_COMPLETED) {
                continue
            }
            // The listener is added only for starts that come from user interaction.
            if (fromUserInteraction) {
                downloadManager.addListener(downloadListener)
            }
            val keepDownloadIds = videoUrls.toSet()
            downloadCount = keepDownloadIds.size
            stateChannel.emit(LoadingProgressUpdated(0))
            // Once any video still needs downloading, every requested video is prepared again
            for (url in keepDownloadIds) {
                queuedUrls.add(url)
                // Each item is built as HLS, and deleteUnplayedVideos decides whether the highest
                // supported bitrate is forced.
                val downloadHelper = DownloadHelper.forMediaItem(
                    MediaItem.Builder()
                        .setUri(url)
                        .setMimeType("application/x-mpegURL")
                        .build(),
                    trackSelector.buildUpon().apply { setForceHighestSupportedBitrate(deleteUnplayedVideos) }.build(),
                    renderersFactory,
                    mediaSourceFactory
                )
                downloadHelper.prepare(
                    VideoDownloadRequester(
                        context,
                        url,
                        DownloadDialogHandler(0, this)
                    )
                )
                downloadHelpers.add(downloadHelper)
            }
            // Returns after the first URL that needs downloading, so the outer loop never runs a
            // second pass.
            return
        }
        stateChannel.emit(LoadingProgressUpdated(MAX_PROGRESS))
    }

    /**
     * Returns whatever getDownloadedUris yields, computed on the IO dispatcher.
     */
    override suspend fun downloadVideo() = run {
        DispatcherSet.instance
        withContext(Dispatchers.IO) {
            getDownloadedUris()
        }
    }

    override val downloads: SharedFlow<String> = resultChannel.asSharedFlow()

    companion object {
        private const val MAX_PROGRESS = 100
        private const val MAX_PARALLEL_DOWNLOADS = 1
        private const val MIN_RETRY_COUNT = 16
    }
}
