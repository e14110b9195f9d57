/*
 * Bundles the dispatcher, the offers builder and the localized strings; both continuations
 * dispatch through its actionDispatcher.
 */
package app.upsell2

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings
import upsell.offers.UpsellOffersBuilder

class UpsellMapperDependencies(
    val actionDispatcher: ActionDispatcher,
    val itemsFactoryNew: UpsellOffersBuilder,
    val localizationProvider: LocalizedStrings
)
