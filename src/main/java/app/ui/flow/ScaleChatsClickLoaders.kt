/*
 * Three suspend callables for the screen that withdraws consent to share scale data with chats.
 * Each reads the dispatcher from a shared mapper and sends one action when invoked.
 */
package app.ui.flow

import app.personaldata.ConsentAction
import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

/**
 * Keep click: dispatches KeepConsentClicked for SCALE_DATA_TO_CHATS.
 */
class ScaleChatsKeepClickLoader(private val loader: ScaleChatsConsentWithdrawViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        // The consent type is fixed here, so a keep click can only refer to scale data shared with
        // chats.
        loader.dispatcher.dispatch(ConsentAction.KeepConsentClicked(consentType = ConsentType.SCALE_DATA_TO_CHATS))
    }
}

/**
 * Back click: dispatches BackSelected, which carries no consent type.
 */
class ScaleChatsBackClickLoader(private val loader: ScaleChatsConsentWithdrawViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        loader.dispatcher.dispatch(RemovePersonalDataState.BackSelected)
    }
}

/**
 * Screen viewed: dispatches WithdrawConsentScreenViewed for SCALE_DATA_TO_CHATS.
 */
class ScaleChatsScreenViewedLoader(private val loader: ScaleChatsConsentWithdrawViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        // Uses the same fixed consent type, so the viewed event and the keep click report the same
        // consent.
        loader.dispatcher.dispatch(ConsentAction.WithdrawConsentScreenViewed(consentType = ConsentType.SCALE_DATA_TO_CHATS))
    }
}
