/*
 * Assembles a VideoDownloadManager from a data source factory, the default track selector
 * parameters, the Media3 DownloadManager, a time source and an event sink. get() resolves each
 * provider once per call. It builds a DefaultRenderersFactory directly from the context instead of
 * injecting one, so every manager gets its own renderers factory.
 */
package app.media.di

import android.content.Context
import androidx.media3.datasource.DataSource
import analytics.events2.EventSink
import app.di.source.StateHolderFactory as TimeProviderFactory
import androidx.media3.exoplayer.DefaultRenderersFactory as ExtensionRenderersFactory
import androidx.media3.exoplayer.offline.DownloadManager as DownloadManager2
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.domain.model.TimeProvider
import app.video.download.VideoDownloadManager
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

class PlaybackEngineFactory(
    module: MediaModule,
    contextProvider: InstanceFactory<Context>,
    @JvmField val mediaSourceFactoryProvider: Provider<DataSource.Factory>,
    trackParametersProvider: TrackSelectorParametersFactory,
    @JvmField val downloadManagerProvider: Provider<DownloadManager2>,
    timeProvider: TimeProviderFactory,
    @JvmField val appEventsLoggerProvider: Provider<EventSink>
) : Factory<VideoDownloadManager> {
    @JvmField
    val contextProvider: Provider<Context> = contextProvider

    @JvmField
    val trackParametersProvider: Provider<DefaultTrackSelector.Parameters> = trackParametersProvider

    /**
     * The cast is unchecked because generics are erased, so it verifies nothing; get() depends on
     * the injected factory actually producing a TimeProvider.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val timeProvider: Provider<TimeProvider> = timeProvider as Provider<TimeProvider>

    override fun get(): VideoDownloadManager {
        val context = contextProvider.get()
        val mediaSourceFactory = mediaSourceFactoryProvider.get()
        val trackParameters = trackParametersProvider.get()
        val downloadManager = downloadManagerProvider.get()
        val time = timeProvider.get()
        val appEventsLogger = appEventsLoggerProvider.get()
        // The import alias names DefaultRenderersFactory, which is built here with default
        // settings.
        val renderersFactory = ExtensionRenderersFactory(context)
        return VideoDownloadManager(
            context,
            mediaSourceFactory,
            renderersFactory,
            trackParameters,
            downloadManager,
            time,
            appEventsLogger
        )
    }
}
