/*
 * Turns GlobalState into the withdraw screen's view state, wiring each button to dispatch logic
 * for the menopausal personalization consent.
 */
package menopause.consent.withdraw

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class WithdrawConsentViewStateMapping(private val mapper: ConsentActionHolder) :
    (GlobalState) -> WithdrawMenopausePersonalizationConsentViewState {

    /**
     * A new set of ActionFlow objects is built on every state emission.
     */
    override fun invoke(state: GlobalState): WithdrawMenopausePersonalizationConsentViewState {
        val consentsState = state.consentsState
        // Only this consent type counts. Changes to other consent types leave the loader hidden.
        val type = ConsentType.MENOPAUSAL_PERSONALIZATION
        // Confirming withdraws the consent and cancelling keeps it. The loader flag shows
        // while this type is among consentsState's changing consents.
        return WithdrawMenopausePersonalizationConsentViewState(
            backClick = ActionFlow(null) { dispatch(RemovePersonalDataState.BackSelected) },
            withdrawButtonClick = ActionFlow(null, MapToViewStateDispatchTwo(mapper, type)),
            cancelWithdrawButtonClick = ActionFlow(null, MapToViewStateDispatchThree(mapper, type)),
            areConsentsChanging = consentsState.changingConsents.contains(type),
            screenView = ActionFlow(null, MapToViewStateDispatchFour(mapper, type)),
        )
    }

    /**
     * Back is sent as RemovePersonalDataState.BackSelected through the holder's dispatcher.
     */
    private suspend fun dispatch(action: RemovePersonalDataState) {
        mapper.actionDispatcher.dispatch(action)
    }
}
