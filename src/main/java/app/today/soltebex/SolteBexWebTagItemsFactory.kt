package app.today.soltebex

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

/**
 * actionDispatcher stays non-private so the dispatchWebTagClicked extension can reach it.
 */
@Suppress("LongParameterList")
class SolteBexWebTagItemsFactory(
    private val webTagProgressResolver: TimeProviderHolder,
    val actionDispatcher: ActionDispatcher,
    private val localizationProvider: LocalizedStrings,
    private val solteBexItemCanonicalNameProvider: CanonicalNameProvider
)
