/*
 * Builds a DefaultTrackSelector from the default parameters and an adaptive selection factory;
 * ExoPlayerFactory and BandwidthExoPlayerFactory take this factory as their track selector source.
 */
package app.media.di

import android.content.Context
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.TrackSelector
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

class TrackSelectorFactory(
    module: MediaModule,
    contextProvider: InstanceFactory<Context>,
    @JvmField val selectorParametersProvider: TrackSelectorParametersFactory
) : Factory<TrackSelector> {
    @JvmField
    val contextProvider: Provider<Context> = contextProvider

    /**
     * get() keeps no instance, so each call returns a new selector.
     */
    override fun get(): TrackSelector {
        val context = contextProvider.get()
        return DefaultTrackSelector(
            context,
            selectorParametersProvider.get(),
            AdaptiveTrackSelection.Factory()
        )
    }
}
