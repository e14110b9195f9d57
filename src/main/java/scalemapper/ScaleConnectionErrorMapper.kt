package scalemapper

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import scale.viewstate.ScaleConnectionErrorMapper as ViewStateMapper

/**
 * Gives the scale connection error screen's view state mapper over the current dispatcher and
 * localized strings; a new one on every get().
 */
class ScaleConnectionErrorMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<ViewStateMapper> {

    override fun get(): ViewStateMapper = ViewStateMapper(localizedStringsProvider.get(), actionDispatcherProvider.get())
}
