package garmedor

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the tipping policy screen's view state mapper over the action dispatcher and the
 * localized strings, a new one on every get.
 */
class GarmeDorMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<GarmeDorViewStateMapper> {
    override fun get(): GarmeDorViewStateMapper =
        GarmeDorViewStateMapper(localizedStringsProvider.get(), actionDispatcherProvider.get())
}
