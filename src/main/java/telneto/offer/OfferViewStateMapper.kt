/*
 * Holds the localized strings and the action dispatcher; the offer effects dispatch all of their
 * actions through this dispatcher.
 */
package telneto.offer

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

class OfferViewStateMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher
)
