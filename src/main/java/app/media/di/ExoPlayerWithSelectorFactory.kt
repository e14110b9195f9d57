/*
 * Builds an ExoPlayer exactly like ExoPlayerFactory, but keeps its dependencies typed as generic
 * Providers, so any Provider of the right type can be passed to the constructor.
 */
package app.media.di

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import app.media.renderers.RenderersFactoryProvider
import androidx.media3.exoplayer.trackselection.TrackSelector
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

class ExoPlayerWithSelectorFactory (
    module: MediaModule,
    @JvmField val contextProvider: Provider<Context>,
    @JvmField val rendererFactoryProvider: Provider<RenderersFactory>,
    @JvmField val trackSelectorProvider: Provider<TrackSelector>
) : Factory<ExoPlayer> {
    override fun get(): ExoPlayer = ExoPlayer.Builder(contextProvider.get(), rendererFactoryProvider.get()).run {
            setTrackSelector(trackSelectorProvider.get())
            build()
    }

    /**
     * create() takes the concrete factories and passes them on as Providers: InstanceFactory for
     * Context, RenderersFactoryProvider for RenderersFactory and TrackSelectorFactory for
     * TrackSelector.
     */
    companion object {
        @JvmStatic
        fun create(
            module: MediaModule,
            contextProvider: InstanceFactory<Context>,
            rendererFactoryProvider: RenderersFactoryProvider,
            trackSelectorProvider: TrackSelectorFactory
        ): ExoPlayerWithSelectorFactory =
            ExoPlayerWithSelectorFactory(module, contextProvider, rendererFactoryProvider, trackSelectorProvider)
    }

}
