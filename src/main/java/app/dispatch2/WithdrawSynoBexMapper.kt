/*
 * Turns global state into the withdraw-screen view state. Each callback only sends one action
 * through the given dispatcher, and showLoader is the only field read from the consents state.
 */
package app.dispatch2

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.personaldata.ConsentAction
import app.personaldata.RemovePersonalDataState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

/**
 * showLoader stays true while either PRENATAL_PERSONALIZATION or PRENATAL_ANALYTICS is being
 * changed, so system back stays disabled until neither is. Every callback is rebuilt on
 * each state.
 */
public fun WithdrawSynoBexMapper(dispatcher: ActionDispatcher): (GlobalState) -> WithdrawSynoBexViewState = { globalState ->
    val consentsState = globalState.consentsState
    WithdrawSynoBexViewState(
        backClick = ActionFlow(null, {
            // Back sends a personal-data removal action, not a consent action.
            dispatcher.dispatch(RemovePersonalDataState.BackSelected)
        }),
        screenViewed = ActionFlow(null, {
            // Screen views are reported for PRENATAL_PERSONALIZATION only.
            dispatcher.dispatch(
                ConsentAction.WithdrawConsentScreenViewed(
                    consentType = ConsentType.PRENATAL_PERSONALIZATION,
                )
            )
        }),
        withdrawButtonClick = ActionFlow(null, {
            // Withdraw targets PRENATAL_PERSONALIZATION alone. Yet showLoader also checks
            // PRENATAL_ANALYTICS, so if only analytics is changing, the loader still shows.
            dispatcher.dispatch(
                ConsentAction.WithdrawConsentClicked(ConsentType.PRENATAL_PERSONALIZATION)
            )
        }),
        cancelWithdrawButtonClick = ActionFlow(null, {
            // Keeping consent sends KeepConsentClicked for the same single consent type.
            dispatcher.dispatch(
                ConsentAction.KeepConsentClicked(ConsentType.PRENATAL_PERSONALIZATION)
            )
        }),
        showLoader = consentsState.changingConsents.contains(ConsentType.PRENATAL_PERSONALIZATION)
                || consentsState.changingConsents.contains(ConsentType.PRENATAL_ANALYTICS),
    )
}
