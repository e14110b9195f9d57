package app.upsell2

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import javax.inject.Provider
import upsell.offers.OffersFactory

/**
 * Builds the upsell mapper's dependencies (UpsellMapperDependencies) on each get, from the
 * dispatcher, the offers builder and the localized strings its injector
 * (UpsellSubscriptionFragmentMembersInjector) hands it. Written from that caller alone.
 */
internal class UpsellPresenterFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val offersFactory: OffersFactory,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<UpsellMapperDependencies> {

    override fun get(): UpsellMapperDependencies = UpsellMapperDependencies(
        actionDispatcherProvider.get(),
        offersFactory.get(),
        localizedStringsProvider.get(),
    )
}
