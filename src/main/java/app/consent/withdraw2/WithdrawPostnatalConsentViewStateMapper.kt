package app.consent.withdraw2

import app.redux.ActionDispatcher

/**
 * Holds only the dispatcher, which the action classes reach through this public property.
 */
class WithdrawPostnatalConsentViewStateMapper(
    val actionDispatcher: ActionDispatcher,
)
