/*
 * Builds a new BirthdayViewStateMapper on each get, pulling the dispatcher, strings and time
 * provider from their providers at that call.
 */
package onboarding.birthday

import app.di.source.StateHolderFactory
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.onboarding.birthday.BirthdayViewStateMapper
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Dagger factory of the birthday mapper on the current clock, strings and dispatcher.
 */
class BirthdayMapperFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizationProvider: Provider<LocalizedStrings>,
    private val timeProviderFactory: StateHolderFactory,
) : Factory<BirthdayViewStateMapper> {
    /**
     * The clock factory's result is cast to TimeProvider, so any other type fails here with a
     * ClassCastException.
     */
    override fun get(): BirthdayViewStateMapper = BirthdayViewStateMapper(
        timeProviderFactory.get() as TimeProvider,
        localizationProvider.get(),
        actionDispatcherProvider.get(),
    )
}
