/*
 * Builds a plain ExoPlayer from the injected renderers factory and a track selector from
 * TrackSelectorFactory; every other setting stays at the builder's default.
 */
package app.media.di

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import app.media.renderers.RenderersFactoryProvider
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

class ExoPlayerFactory(
    module: MediaModule,
    contextProvider: InstanceFactory<Context>,
    @JvmField val rendererFactoryProvider: RenderersFactoryProvider,
    @JvmField val trackSelectorProvider: TrackSelectorFactory
) : Factory<ExoPlayer> {
    @JvmField
    val contextProvider: Provider<Context> = contextProvider

    /**
     * run returns build(), so the setter must come before it; each call makes a new player.
     */
    override fun get(): ExoPlayer = ExoPlayer.Builder(contextProvider.get(), rendererFactoryProvider.get()).run {
        setTrackSelector(trackSelectorProvider.get())
        build()
    }

}
