package app.consent.withdraw3

import app.redux.ActionDispatcher

/**
 * Holds only the dispatcher that the three scale-consent actions are sent through.
 */
class WithdrawScaleConsentMapper(
    val actionDispatcher: ActionDispatcher,
)
