package app.chat.viewmodel

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the track cycle dialog's [ViewStateMapper] from the action dispatcher and the localized
 * strings, read from their providers on each get().
 */
class ViewStateMapperFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<ViewStateMapper> {
    override fun get(): ViewStateMapper =
        ViewStateMapper(localizedStringsProvider.get(), actionDispatcherProvider.get())
}
