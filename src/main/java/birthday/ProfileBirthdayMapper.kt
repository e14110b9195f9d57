package birthday

import app.di.source.StateHolderFactory
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The profile birthday mapper's factory, as ProfileBirthdayInjectorFactory builds it (dispatcher,
 * strings, clock holder - the onboarding BirthdayMapperFactory's three sources).
 */
class ProfileBirthdayMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizationProvider: Provider<LocalizedStrings>,
    private val timeProviderFactory: StateHolderFactory,
) : Factory<ProfileBirthdayViewStateMapper> {
    override fun get(): ProfileBirthdayViewStateMapper = ProfileBirthdayViewStateMapper(
        timeProviderFactory.get() as TimeProvider,
        localizationProvider.get(),
        actionDispatcherProvider.get(),
    )
}
