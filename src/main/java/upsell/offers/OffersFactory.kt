package upsell.offers

import app.locale.formatting.LocalizedStrings
import com.jalvivo.obvibex.domain.core.utils.locale.CurrencyFormatter
import dagger.internal.Factory
import app.discount.DiscountCalculator
import javax.inject.Provider

/**
 * Builds the upsell offers builder (UpsellOffersBuilder) on each get, from the price formatter and
 * the localized strings its injector (UpsellSubscriptionFragmentMembersInjector) hands it. Written
 * from that caller alone.
 */
class OffersFactory(
    private val priceFormatterProvider: Provider<CurrencyFormatter>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<UpsellOffersBuilder> {

    override fun get(): UpsellOffersBuilder =
        UpsellOffersBuilder(priceFormatterProvider.get(), localizedStringsProvider.get(), DiscountCalculator())
}
