package solredex.mapper

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import solredex.formatter.SolreDexFormatter

/**
 * The onboarding focus-zone screen's mapper factory: each get() builds a new SolreDexViewStateMapper
 * from the dispatcher, the strings and the items factory the formatter gives.
 */
class SolreDexMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
    private val itemsFactoryProvider: SolreDexFormatter,
) : Factory<SolreDexViewStateMapper> {
    override fun get(): SolreDexViewStateMapper = SolreDexViewStateMapper(
        actionDispatcherProvider.get(),
        localizedStringsProvider.get(),
        itemsFactoryProvider.get(),
    )
}
