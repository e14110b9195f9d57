package app.reminders.screen

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import app.timepicker.DayNameFormatter
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The reminders view state mapper's factory, as the reminders injector builds it (dispatcher, day
 * name formatter factory, localized strings): each get() builds a new RemindersViewStateMapper.
 * Written from the injector's call and the mapper's constructor.
 */
class RemindersMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val dayNameFormatterFactory: Factory<*>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<RemindersViewStateMapper> {
    override fun get(): RemindersViewStateMapper = RemindersViewStateMapper(
        actionDispatcherProvider.get(),
        dayNameFormatterFactory.get() as DayNameFormatter,
        localizedStringsProvider.get(),
    )
}

/** RemindersViewModelFactory's name for the same factory. */
typealias WelreRioViewStateMapperFactory = RemindersMapper
