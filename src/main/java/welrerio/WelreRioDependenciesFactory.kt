package welrerio

import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher
import app.welrerio.ui.WelreRioViewStateMapper
import challenge.source.ChallengeStartDates
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the WelreRio screen's mapper dependencies (WelreRioViewStateMapper) on each get, from the
 * challenge start dates, the clock, the dispatcher and the localized strings its injector
 * (WelreRioInjector) hands it, with a network error mapper. Written from that caller alone.
 */
internal class WelreRioDependenciesFactory(
    private val startDatesProvider: Provider<ChallengeStartDates>,
    private val timeProvider: Provider<*>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<WelreRioViewStateMapper> {

    override fun get(): WelreRioViewStateMapper = WelreRioViewStateMapper(
        startDatesProvider.get(),
        timeProvider.get() as TimeProvider,
        actionDispatcherProvider.get(),
        localizedStringsProvider.get(),
        NetworkErrorMapper(),
    )
}
