package promocode.purchase

import app.connectivity.contract.ConnectivityMonitor
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the promo code offer's view-state mapper on each get, from the dispatcher, the
 * connectivity monitor and the localized strings its injector (PromoCodePurchaseMembersInjector)
 * hands it. Written from that caller alone.
 */
class PromoCodeRepositoryFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val connectivityMonitorProvider: Provider<ConnectivityMonitor>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<PromoCodePurchaseViewStateMapper> {

    override fun get(): PromoCodePurchaseViewStateMapper = PromoCodePurchaseViewStateMapper(
        actionDispatcherProvider.get(),
        connectivityMonitorProvider.get(),
        localizedStringsProvider.get(),
    )
}
