/*
 * Returns freshly built default DefaultTrackSelector.Parameters on every call. Both selector
 * factories and the playback engine factory take their parameters from here, so changing this
 * builder changes track selection in all of them.
 */
package app.media.di

import android.content.Context
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

class TrackSelectorParametersFactory(
    module: MediaModule,
    contextProvider: InstanceFactory<Context>
) : Factory<DefaultTrackSelector.Parameters> {
    @JvmField
    val contextProvider: Provider<Context> = contextProvider

    override fun get(): DefaultTrackSelector.Parameters {
            contextProvider.get()
            return DefaultTrackSelector.Parameters.Builder().build()
    }
}
