package syladex

import actions.ActionFlow
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import consents2.containsConsent
import javax.inject.Inject

/**
 * Each handler dispatches its consent action through [handlers]' dispatcher.
 */
class WithdrawConsentViewStateMapper @Inject constructor(
    private val handlers: WithdrawSylaDexViewStateMapper,
) {
    operator fun invoke(consentsState: ConsentsState): WithdrawSylaDexViewState {
        return WithdrawSylaDexViewState(
            viewed = ActionFlow(null, WithdrawCycleDataLambda1(handlers)),
            backClick = ActionFlow(null, WithdrawAcknowledgeLambda2(handlers)),
            withdrawButtonClick = ActionFlow(null, WithdrawCycleDataLambda3(handlers)),
            cancelWithdrawButtonClick = ActionFlow(null, WithdrawCycleDataLambda4(handlers)),
            showLoader = consentsState.containsConsent(ConsentType.CYCLE_DATA)
        )
    }
}
