/*
 * Sets up the ExoPlayer the same way as ExoPlayerFactory, except that the track selector comes
 * from LocalizedTrackSelectorFactory, so this player chooses tracks through
 * LocalizedTrackSelector.
 */
package app.media.di

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import app.media.renderers.RenderersFactoryProvider
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

class LocalizedExoPlayerFactory(
    module: MediaModule,
    contextProvider: InstanceFactory<Context>,
    rendererFactoryProvider: RenderersFactoryProvider,
    @JvmField val trackSelectorProvider: LocalizedTrackSelectorFactory
) : Factory<ExoPlayer> {
    /**
     * Both fields widen the concrete constructor types to the Provider interfaces that get()
     * calls.
     */
    @JvmField
    val contextProvider: Provider<Context> = contextProvider

    @JvmField
    val rendererFactoryProvider: Provider<RenderersFactory> = rendererFactoryProvider

    override fun get(): ExoPlayer = ExoPlayer.Builder(contextProvider.get(), rendererFactoryProvider.get()).run {
            setTrackSelector(trackSelectorProvider.get())
            build()
    }
}
