/*
 * Dispatches WithdrawConsentClicked for SCALE_DATA_TO_CHATS through the mapper's dispatcher;
 * ConsentsStateToViewState wires it to the withdraw button.
 */
package app.ui.flow

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class ScaleChatsConsentStateLoader(private val loader: ScaleChatsConsentWithdrawViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        loader.dispatcher.dispatch(ConsentAction.WithdrawConsentClicked(consentType = ConsentType.SCALE_DATA_TO_CHATS))
    }
}
