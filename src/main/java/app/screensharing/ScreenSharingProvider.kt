package app.screensharing

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Provides the fitness workout's screen sharing props mapper (the fitness workout's members injector builds it over the
 * action dispatcher); each call builds a fresh mapper with its own flow resolver.
 */
class ScreenSharingProvider(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<ScreenSharingPropsMapper> {

    override fun get(): ScreenSharingPropsMapper =
        ScreenSharingPropsMapper(ScreenSharingFlowResolver(), actionDispatcherProvider.get())
}
