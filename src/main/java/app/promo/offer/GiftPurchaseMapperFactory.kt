package app.promo.offer

import app.discount.DiscountCalculator
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the gift offer's mapper dependencies (OfferDependencies) on each get, from the dispatcher and
 * the localized strings its injector (GiftPurchaseFragmentInjector) hands it. Written from that
 * caller alone.
 */
internal class GiftPurchaseMapperFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<OfferDependencies> {

    override fun get(): OfferDependencies = OfferDependencies(
        actionDispatcherProvider.get(),
        OfferMapper(),
        DiscountCalculator(),
        localizedStringsProvider.get(),
    )
}
