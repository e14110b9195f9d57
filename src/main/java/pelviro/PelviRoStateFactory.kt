package pelviro

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The starting-weight screen's mapper factory, as PelviRoSubcomponentFactory builds it (the
 * dispatcher provider first, then the strings). Written from that caller.
 */
class PelviRoStateFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<PelviRoViewStateMapper> {

    override fun get(): PelviRoViewStateMapper =
        PelviRoViewStateMapper(localizedStringsProvider.get(), actionDispatcherProvider.get())
}
