package jalvivel

import app.locale.formatting.LocalizedStrings
import app.profile.jalvivel.ProfileJalviVelViewStateMapper
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexPropsFactory
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds a new ProfileJalviVelViewStateMapper on each get call from the dispatcher, the localized
 * strings and the focus zone items factory provided at that moment.
 */
internal class SolreDexMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
    private val itemsFactoryProvider: Provider<SolreDexPropsFactory>,
) : Factory<ProfileJalviVelViewStateMapper> {
    override fun get(): ProfileJalviVelViewStateMapper = ProfileJalviVelViewStateMapper(
        actionDispatcherProvider.get(),
        localizedStringsProvider.get(),
        itemsFactoryProvider.get(),
    )
}
