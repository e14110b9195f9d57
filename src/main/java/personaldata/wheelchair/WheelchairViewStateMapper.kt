package personaldata.wheelchair

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import actions.ActionFlow
import consents2.containsConsent

class WheelchairViewStateMapper(
    private val mapper: WithdrawWheelchairConsentViewStateMapper
) : Function1<GlobalState, WithdrawWheelchairConsentViewState> {
    override operator fun invoke(globalState: GlobalState): WithdrawWheelchairConsentViewState {
        val consentsState = globalState.consentsState
        return WithdrawWheelchairConsentViewState(
            backClick = ActionFlow(
                null,
                DispatchSingletonActionCoroutine(mapper, null)
            ),
            screenViewed = ActionFlow(
                null,
                DispatchScreenViewedCoroutine(mapper, null)
            ),
            withdrawButtonClick = ActionFlow(
                null,
                DispatchWithdrawClickCoroutine(mapper, null)
            ),
            cancelWithdrawButtonClick = ActionFlow(
                null,
                DispatchCancelWithdrawClickCoroutine(mapper, null)
            ),
            showLoader = consentsState.containsConsent(ConsentType.WHEELCHAIR)
        )
    }
}
