package app.consent.withdraw2

import actions.ActionFlow
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState

/**
 * Holds only the dispatcher, which the action classes reach through this public property.
 */
class WithdrawPostnatalConsentViewStateMapper(
    val actionDispatcher: ActionDispatcher,
) {
    /** The screen's view state from the consents: back, viewed, withdraw and keep through the action classes beside it. */
    fun map(consentsState: ConsentsState) = WithdrawPostnatalConsentViewState(
        showLoader = consentsState.changingConsents.contains(ConsentType.POSTNATAL_PERSONALIZATION),
        backClick = ActionFlow(null, BackClickAction(this)::invoke),
        screenViewed = ActionFlow(null, PersonalizationConsentAction(this)::invoke),
        withdrawButtonClick = ActionFlow(null, WithdrawConsentAction(this)::invoke),
        cancelWithdrawButtonClick = ActionFlow(null, PostnatalConsentAction(this)::invoke),
    )
}
