package dalbefen

import app.dalbefen.SleepRepository
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import app.dalbefen.DalbeFenDependencies as Dependencies

/**
 * Provider of the health notice's app.dalbefen.DalbeFenDependencies (what DalbeFenFactory's kind 0
 * reads from its second provider), built by DalbeFenInjector from the dispatcher, the strings and
 * the notice provider. Written from that caller.
 */
internal class DalbeFenDependencies(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
    private val dalbeFenTypeProvider: SleepRepository,
) : Factory<Dependencies> {

    override fun get(): Dependencies = Dependencies(
        actionDispatcherProvider.get(),
        localizedStringsProvider.get(),
        dalbeFenTypeProvider.get(),
    )
}
