package app.consent.withdraw

import app.redux.ActionDispatcher

/**
 * Holds only the dispatcher that all four withdraw steps send through.
 */
class WithdrawAnalyticsConsentMapper(val actionDispatcher: ActionDispatcher)
