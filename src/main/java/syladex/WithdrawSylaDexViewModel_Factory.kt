package syladex

import actions.ActionFlow
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import consents2.containsConsent
import javax.inject.Inject

class WithdrawConsentViewStateMapper @Inject constructor() {
    operator fun invoke(consentsState: ConsentsState): WithdrawSylaDexViewState {
        return WithdrawSylaDexViewState(
            viewed = ActionFlow(null) { ViewedAction },
            backClick = ActionFlow(null) { InitialScreenAction },
            withdrawButtonClick = ActionFlow(null) { WithdrawClickAction },
            cancelWithdrawButtonClick = ActionFlow(null) { CancelWithdrawClickAction },
            showLoader = consentsState.containsConsent(ConsentType.CYCLE_DATA)
        )
    }
}
