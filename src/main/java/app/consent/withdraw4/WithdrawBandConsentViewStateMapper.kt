package app.consent.withdraw4

import app.redux.ActionDispatcher

/**
 * Keeps the ActionDispatcher it is given and declares no members of its own.
 */
class WithdrawBandConsentViewStateMapper(
    private val actionDispatcher: ActionDispatcher
) {
    // The screen's four clicks, as ConsentsStateMapper reads them (the mapper it names WithdrawBandConsentMapper).
    suspend fun backClick() = actionDispatcher.withdrawBandConsentDispatch1()
    suspend fun screenViewed() = actionDispatcher.withdrawBandConsentDispatch2()
    suspend fun withdrawButtonClick() = actionDispatcher.withdrawBandConsentDispatch3()
    suspend fun cancelWithdrawButtonClick() = actionDispatcher.withdrawBandConsentDispatch4()
}
