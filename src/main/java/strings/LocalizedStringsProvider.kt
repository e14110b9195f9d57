package strings

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexPropsFactory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds a new SolreDexPropsFactory over the localized strings provided at each get call.
 */
class LocalizedStringsProvider(
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<SolreDexPropsFactory> {
    override fun get(): SolreDexPropsFactory = SolreDexPropsFactory(localizedStringsProvider.get())
}
