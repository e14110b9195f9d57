/*
 * Maps each global state snapshot to the consent screen's view state. On every call it builds four
 * new ActionFlow actions, each wrapping a coroutine that holds the same injected mapper. Only
 * consentsState is read from the global state.
 */
package personaldata.wheelchair

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import actions.ActionFlow

class WheelchairViewStateMapper(
    private val mapper: WithdrawWheelchairConsentViewStateMapper
) : Function1<GlobalState, WithdrawWheelchairConsentViewState> {
    override operator fun invoke(globalState: GlobalState): WithdrawWheelchairConsentViewState {
        // showLoader is true exactly while changingConsents contains ConsentType.WHEELCHAIR. The
        // screen uses it to show the fullscreen loader and to disable both back paths.
        val consentsState = globalState.consentsState
        return WithdrawWheelchairConsentViewState(
            backClick = ActionFlow(
                null,
                DispatchSingletonActionCoroutine(mapper)
            ),
            screenViewed = ActionFlow(
                null,
                DispatchScreenViewedCoroutine(mapper)
            ),
            withdrawButtonClick = ActionFlow(
                null,
                DispatchWithdrawClickedCoroutine(mapper)
            ),
            cancelWithdrawButtonClick = ActionFlow(
                null,
                DispatchKeepClickedCoroutine(mapper)
            ),
            showLoader = consentsState.changingConsents.contains(ConsentType.WHEELCHAIR)
        )
    }
}
