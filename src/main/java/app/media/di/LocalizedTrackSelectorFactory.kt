/*
 * Creates a LocalizedTrackSelector from the Context, the default selector parameters from
 * TrackSelectorParametersFactory, an adaptive selection factory and the current LocaleInfo. Each
 * get() reads all three providers and builds a new selector.
 */
package app.media.di

import android.content.Context
import app.locale.formatting.LocaleInfo
import app.media.selector.LocalizedTrackSelector
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

class LocalizedTrackSelectorFactory(
    module: MediaModule,
    contextProvider: InstanceFactory<Context>,
    @JvmField val localeProviderProvider: Provider<LocaleInfo>,
    selectorParametersProvider: TrackSelectorParametersFactory
) : Factory<LocalizedTrackSelector> {
    @JvmField
    val contextProvider: Provider<Context> = contextProvider

    @JvmField
    val selectorParametersProvider: Provider<DefaultTrackSelector.Parameters> = selectorParametersProvider

    /**
     * A new AdaptiveTrackSelection.Factory is made for each selector; it lets playback switch
     * among the tracks of one group as conditions change.
     */
    override fun get(): LocalizedTrackSelector {
        val context = contextProvider.get()
        val localeProvider = localeProviderProvider.get()
        val selectorParameters = selectorParametersProvider.get()
        return LocalizedTrackSelector(
            context,
            selectorParameters,
            AdaptiveTrackSelection.Factory(),
            localeProvider
        )
    }
}
