package app.consent.withdraw4

import app.redux.ActionDispatcher

/**
 * Keeps the ActionDispatcher it is given and declares no members of its own.
 */
class WithdrawBandConsentViewStateMapper(
    private val actionDispatcher: ActionDispatcher
)
