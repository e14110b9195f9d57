/*
 * A Dagger Factory with two variants, chosen by constructor. One builds the summary screen's
 * MappedStateFlow from the store and mapper providers. The other builds an AudioFocusController
 * from a context provider. Each get call builds a new instance.
 */
package fitnesslevel.summary

import android.content.Context
import app.audio.AudioFocusController
import app.media.di.ApplicationModule
import app.chat.factory.GlobalStateMachine as GlobalStateStore
import dagger.internal.Factory
import dagger.internal.Provider

internal class SummaryViewStateFactory : Factory<Any> {
    private val provider: Provider<*>

    // Mapper provider in the first variant, module in the second
    private val dependency: Any

    /**
     * 0 marks the store-and-mapper variant and 1 the module-and-context variant, and get branches
     * on it.
     */
    private val x: Int

    constructor(storeProvider: Provider<*>, mapperProvider: Provider<SummaryFitnessLevelViewStateMapper>) {
        x = 0
        provider = storeProvider
        dependency = mapperProvider
    }

    constructor(module: ApplicationModule, contextProvider: Provider<*>) {
        x = 1
        dependency = module
        provider = contextProvider
    }

    override fun get(): Any {
        when (x) {
            0 -> {
                // These casts throw ClassCastException if a provider yields another type.
                val store = provider.get() as GlobalStateStore
                val mapper = (dependency as Provider<*>).get() as SummaryFitnessLevelViewStateMapper
                return MappedStateFlow(
                        stateFlow = store.state,
                        function = MapToViewStateAdapter(mapper = mapper),
                )
            }
            else -> {
                return AudioFocusController(context = provider.get() as Context)
            }
        }
    }

    companion object {
        /**
         * create always builds the second variant, so its get returns an AudioFocusController.
         */
        @JvmStatic
        fun create(module: ApplicationModule, contextProvider: Provider<Context>): SummaryViewStateFactory =
            SummaryViewStateFactory(module, contextProvider)
    }
}
