/*
 * Turns raw consent updates into a new TrackingConsentState by resolving the ids to Category and
 * Status and adding that pair to the consents.
 */
package com.jalvivo.obvibex.reduxcore.trackingconsent

import app.di.provider2.TrackingConsentState

class ConsentReducer : (TrackingConsentState, ConsentAction) -> TrackingConsentState {
    override fun invoke(state: TrackingConsentState, action: ConsentAction): TrackingConsentState {
        // ConsentUpdated is the only ConsentAction subtype, so this cast always holds.
        action as ConsentAction.ConsentUpdated

        // An unknown category id returns the same state object.
        val category = Category.entries.firstOrNull { it.id == action.categoryId } ?: return state
        // An unknown status id is stored as Undefined; for example, 7 becomes Undefined.
        val status = Status.entries.firstOrNull { it.id == action.statusId } ?: Status.Undefined
        val newConsents = state.consents.plus(category to status)
        return TrackingConsentState(newConsents)
    }
}
