package app.brirora

import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds a new water tracker view state mapper on every get(), from the current clock, strings and
 * dispatcher.
 */
class BriroRaProviderFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizationProvider: Provider<LocalizedStrings>,
    private val timeProvider: Provider<*>,
) : Factory<BriroRaViewStateMapper> {

    override fun get(): BriroRaViewStateMapper = BriroRaViewStateMapper(
        timeProvider = timeProvider.get() as TimeProvider,
        localizationProvider = localizationProvider.get(),
        actionDispatcher = actionDispatcherProvider.get(),
    )
}
