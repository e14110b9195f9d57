/*
 * Maps the global state to the withdraw-consent screen's view state for the
 * band-data-to-stream-chat consent. Each call builds a new state whose four actions dispatch
 * through the injected dispatcher.
 */
package app.ui.screens

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.personaldata.ConsentAction
import app.personaldata.RemovePersonalDataState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

/**
 * The withdraw-coach-chat-consent screen's view state (UserRepositoryFactory builds it): the band
 * data to stream chat consent, withdrawn or kept as the other withdraw screens do (WithdrawViewStateMapping).
 */
internal class UserRepository(
    private val actionDispatcher: ActionDispatcher,
) : (GlobalState) -> WithdrawStreamChatConsentViewState {

    /**
     * The loader shows only while this consent type is in the set of consents being changed, so it
     * clears once the store drops it from that set.
     */
    override fun invoke(state: GlobalState): WithdrawStreamChatConsentViewState =
        WithdrawStreamChatConsentViewState(
            showLoader = state.consentsState.changingConsents.contains(ConsentType.BAND_DATA_TO_STREAM_CHAT),
            backClick = ActionFlow(null) { actionDispatcher.dispatch(RemovePersonalDataState.BackSelected) },
            screenViewed = ActionFlow(null) {
                actionDispatcher.dispatch(ConsentAction.WithdrawConsentScreenViewed(ConsentType.BAND_DATA_TO_STREAM_CHAT))
            },
            withdrawButtonClick = ActionFlow(null) {
                // Withdraw and keep name the same consent type; only the action class tells the
                // store which one to apply.
                actionDispatcher.dispatch(ConsentAction.WithdrawConsentClicked(ConsentType.BAND_DATA_TO_STREAM_CHAT))
            },
            cancelWithdrawButtonClick = ActionFlow(null) {
                actionDispatcher.dispatch(ConsentAction.KeepConsentClicked(ConsentType.BAND_DATA_TO_STREAM_CHAT))
            },
        )
}
