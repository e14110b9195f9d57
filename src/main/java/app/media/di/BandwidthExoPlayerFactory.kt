/*
 * Assembles an ExoPlayer from an injected track selector, renderers factory and bandwidth meter,
 * plus a load control built on the spot. get() pulls each dependency from its provider, configures
 * an ExoPlayer.Builder, writes two builder fields directly and then builds. The direct writes must
 * come before build(), and the state checks enforce that order.
 */
package app.media.di

import android.content.Context
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import app.media.renderers.RenderersFactoryProvider
import androidx.media3.exoplayer.trackselection.TrackSelector
import app.network.BandwidthMeterProvider
import com.google.common.base.Preconditions
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory
import exoplayer.BandwidthMeter2

class BandwidthExoPlayerFactory(
    module: MediaModule,
    contextProvider: InstanceFactory<Context>,
    trackSelectorProvider: TrackSelectorFactory,
    rendererFactoryProvider: RenderersFactoryProvider,
    @JvmField val bandwidthMeterProvider: BandwidthMeterProvider
) : Factory<ExoPlayer> {
    /**
     * Constructor parameters arrive as concrete factory types and are stored widened to the
     * Provider interfaces that get() calls.
     */
    @JvmField
    val contextProvider: Provider<Context> = contextProvider

    @JvmField
    val trackSelectorProvider: Provider<TrackSelector> = trackSelectorProvider

    @JvmField
    val rendererFactoryProvider: Provider<RenderersFactory> = rendererFactoryProvider

    override fun get(): ExoPlayer {
        val context = contextProvider.get()
        val trackSelector = trackSelectorProvider.get()
        val renderersFactory = rendererFactoryProvider.get()
        // The cast throws ClassCastException if the provided object is not a BandwidthMeter2.
        val bandwidthMeter = bandwidthMeterProvider.get() as BandwidthMeter2
        val loadControl = DefaultLoadControl.Builder().apply { b() }.build()
        val builder = ExoPlayer.Builder(context, renderersFactory)
            .setTrackSelector(trackSelector)
            .setLoadControl(loadControl)
            .setBandwidthMeter(bandwidthMeter)
        // checkState throws IllegalStateException once build() has run on this builder, so each
        // direct field write below is refused on a builder that was already built.
        Preconditions.checkState(!builder.buildCalled)
        builder.r = 10000L
        Preconditions.checkState(!builder.buildCalled)
        builder.q = 10000L
        return builder.build()
    }

}
