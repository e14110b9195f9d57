/*
 * Maps the global state to the withdraw screen's view state. The loader flag is true while
 * SCALE_DATA_TO_CHATS is in the set of consents being changed. Each of the four actions is an
 * ActionFlow around a loader class that gets the same mapper.
 */
package app.ui.flow

import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import app.chat.factory.GlobalState
import actions.ActionFlow

/**
 * Implements a plain function type so it can be passed straight in as the mapper of
 * ScaleChatsConsentWithdrawViewModel.
 */
class ConsentsStateToViewState(private val mapper: ScaleChatsConsentWithdrawViewStateMapper) :
    (GlobalState) -> ScaleChatsConsentWithdrawViewState {
    override fun invoke(globalState: GlobalState): ScaleChatsConsentWithdrawViewState {
        val state = globalState.consentsState
        // The loader is shown while SCALE_DATA_TO_CHATS is being changed.
        val showLoader = state.changingConsents.contains(ConsentType.SCALE_DATA_TO_CHATS)

        return ScaleChatsConsentWithdrawViewState(
            showLoader = showLoader,
            onKeepClick = ActionFlow(action = ScaleChatsKeepClickLoader(mapper)),
            onWithdrawClick = ActionFlow(action = ScaleChatsConsentStateLoader(mapper)),
            backButtonClick = ActionFlow(action = ScaleChatsBackClickLoader(mapper)),
            onScreenViewed = ActionFlow(action = ScaleChatsScreenViewedLoader(mapper)),
        )
    }
}
