package app.consent.withdraw3

import actions.ActionFlow
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState

/**
 * Holds only the dispatcher that the three scale-consent actions are sent through.
 */
class WithdrawScaleConsentMapper(
    val actionDispatcher: ActionDispatcher,
) {
    /** The screen's view state from the consents: back, viewed, withdraw and keep through the effect and lambdas beside it. */
    fun map(consentsState: ConsentsState) = WithdrawScaleConsentViewState(
        showLoader = consentsState.changingConsents.contains(ConsentType.SCALE_PERSONAL_SENSITIVE_DATA),
        backClick = ActionFlow(null, MapToViewStateEffect(this)::run),
        screenViewed = ActionFlow(null, WithdrawSensitiveDataLambda2(this)::invoke),
        withdrawButtonClick = ActionFlow(null, WithdrawSensitiveDataLambda3(this)::invoke),
        cancelWithdrawButtonClick = ActionFlow(null, WithdrawSensitiveDataLambda4(this)::invoke),
    )
}
