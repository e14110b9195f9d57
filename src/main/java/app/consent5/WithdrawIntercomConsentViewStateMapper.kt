package app.consent5

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import app.personaldata.ConsentAction

/**
 * The withdraw Intercom band-data consent screen's view state from the global state. Back and
 * screen-viewed run the two mapper steps beside it; withdraw and keep dispatch the consent actions for
 * BAND_DATA_TO_INTERCOM, as the other withdraw screens do. The loader shows while the consent is being changed.
 */
internal class WithdrawIntercomConsentViewStateMapper(val dispatcher: ActionDispatcher) {

    fun map(state: GlobalState): WithdrawIntercomConsentViewState = WithdrawIntercomConsentViewState(
        showLoader = state.consentsState.changingConsents.contains(ConsentType.BAND_DATA_TO_INTERCOM),
        backClick = ActionFlow(null, WithdrawIntercomConsentMapperStepOne(this)::invoke),
        screenViewed = ActionFlow(null, WithdrawIntercomConsentMapperStepTwo(this)::invoke),
        withdrawButtonClick = ActionFlow(null) {
            dispatcher.dispatch(ConsentAction.WithdrawConsentClicked(consentType = ConsentType.BAND_DATA_TO_INTERCOM))
        },
        cancelWithdrawButtonClick = ActionFlow(null) {
            dispatcher.dispatch(ConsentAction.KeepConsentClicked(consentType = ConsentType.BAND_DATA_TO_INTERCOM))
        },
    )
}
