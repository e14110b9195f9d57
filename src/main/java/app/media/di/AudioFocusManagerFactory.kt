/*
 * Creates an AudioFocusController from the injected Context, which is fetched again on every
 * get(). The static create() takes a ready-made Context instance factory.
 */
package app.media.di

import android.content.Context
import app.audio.AudioFocusController
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.InstanceFactory

class AudioFocusManagerFactory(
    @JvmField val module: MediaModule,
    @JvmField val contextProvider: Provider<Context>
) : Factory<AudioFocusController> {
    /**
     * Nothing is cached here: every call builds a new controller, so a single shared controller
     * needs scoping outside this class.
     */
    override fun get(): AudioFocusController  = AudioFocusController(contextProvider.get())

    companion object {
        // create() passes the InstanceFactory straight in as the constructor's Provider<Context>.
        @JvmStatic
        fun create(module: MediaModule, contextProvider: InstanceFactory<Context>): AudioFocusManagerFactory =
            AudioFocusManagerFactory(module, contextProvider)
    }

}
