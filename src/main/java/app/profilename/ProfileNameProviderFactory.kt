package app.profilename

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds a new ProfileNameViewStateMapper from the dispatcher and localized strings provided at
 * each get call.
 */
class ProfileNameProviderFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<ProfileNameViewStateMapper> {
    override fun get(): ProfileNameViewStateMapper =
        ProfileNameViewStateMapper(actionDispatcherProvider.get(), localizedStringsProvider.get())
}
