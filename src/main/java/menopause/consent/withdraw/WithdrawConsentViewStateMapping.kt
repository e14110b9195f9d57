package menopause.consent.withdraw

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import consents2.containsConsent

internal class WithdrawConsentViewStateMapping(private val mapper: ConsentActionHolder) :
    (GlobalState) -> WithdrawMenopausePersonalizationConsentViewState {

    /**
     * Runs for every global state emission and builds a fresh view state each time.
     */
    override fun invoke(state: GlobalState): WithdrawMenopausePersonalizationConsentViewState {
        val consentsState = state.consentsState
        val type = ConsentType.MENOPAUSAL_PERSONALIZATION
        // Cancelling the withdrawal re-accepts the consent as if its checkbox were ticked.
        // Confirming calls setAllNecessaryMenopausalConsents. The loader flag mirrors
        // containsConsent for this type in consentsState.
        return WithdrawMenopausePersonalizationConsentViewState(
            backClick = ActionFlow(null) { dispatch(RemovePersonalDataState.BackSelected) },
            withdrawButtonClick = ActionFlow(null) { dispatchSetAllNecessary() },
            cancelWithdrawButtonClick = ActionFlow(null) { dispatchAccept() },
            areConsentsChanging = containsConsent(consentsState, type),
            screenView = ActionFlow(null) { sendWithdrawConsentScreenViewedEvent() },
        )
    }

    private suspend fun dispatch(action: RemovePersonalDataState) {
        mapper.actionDispatcher.dispatch(action)
    }

    private suspend fun dispatchAccept() {
        mapper.acceptMenopausalPersonalizationConsent(isCheckboxChecked = true)
    }

    private suspend fun dispatchSetAllNecessary() {
        mapper.setAllNecessaryMenopausalConsents()
    }

    private suspend fun sendWithdrawConsentScreenViewedEvent() {
        mapper.sendWithdrawConsentScreenViewedEvent()
    }
}
