/*
 * Groups the action dispatcher, offer mapper, discount calculator and localized strings provider
 * into one object, so they travel as a single value; each property is read-only and set once from
 * its constructor argument.
 */
package app.promo.offer

import app.redux.ActionDispatcher
import app.discount.DiscountCalculator
import app.locale.formatting.LocalizedStrings as LocalizationProvider

internal class OfferDependencies(
    actionDispatcher: ActionDispatcher,
    mapper: OfferMapper,
    discountCalculator: DiscountCalculator,
    localizationProvider: LocalizationProvider,
) {
    val actionDispatcher: ActionDispatcher = actionDispatcher
    val mapper: OfferMapper = mapper
    val discountCalculator: DiscountCalculator = discountCalculator
    val localizationProvider: LocalizationProvider = localizationProvider
}
