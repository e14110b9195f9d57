package solredex.formatter

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexPropsFactory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds a new SolreDexPropsFactory (the focus-zone cards and their texts) on each get().
 */
class SolreDexFormatter(
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<SolreDexPropsFactory> {
    override fun get(): SolreDexPropsFactory = SolreDexPropsFactory(localizedStringsProvider.get())
}
