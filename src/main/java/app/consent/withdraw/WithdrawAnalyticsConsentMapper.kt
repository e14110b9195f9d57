package app.consent.withdraw

import actions.ActionFlow
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState

/**
 * Holds only the dispatcher that all four withdraw steps send through.
 */
class WithdrawAnalyticsConsentMapper(val actionDispatcher: ActionDispatcher) {
    /** The screen's view state from the consents: viewed, back, withdraw and keep through the four steps beside it. */
    fun map(consentsState: ConsentsState) = WithdrawDalnoLorAnalyticalConsentViewState(
        viewed = ActionFlow(null, WithdrawAnalyticsConsentStep1(this)::invoke),
        showLoader = consentsState.changingConsents.contains(ConsentType.CYCLE_ANALYTICAL_DATA),
        backClick = ActionFlow(null, WithdrawAnalyticsConsentStep2(this)::invoke),
        withdrawButtonClick = ActionFlow(null, WithdrawAnalyticsConsentStep3(this)::invoke),
        cancelWithdrawButtonClick = ActionFlow(null, WithdrawAnalyticsConsentStep4(this)::invoke),
    )
}
