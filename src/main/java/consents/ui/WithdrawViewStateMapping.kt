/*
 * Maps the global state to the withdrawal view state, marking it busy while the diabetes analytics
 * consent is among the consents being changed. Each callback dispatches exactly one action through
 * the mapper's dispatcher; all but the back action carry the diabetes analytics consent type.
 */
package consents.ui

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.personaldata.ConsentAction
import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class WithdrawViewStateMapping(private val mapper: WithdrawConsentViewStateMapper) :
    (GlobalState) -> WithdrawDiabetesAnalyticalConsentViewState {
    override fun invoke(state: GlobalState): WithdrawDiabetesAnalyticalConsentViewState {
        // consentsState is the only part of the global state read here, and only for
        // areConsentsChanging.
        val consentsState = state.consentsState
        // Every invoke builds a fresh view state with new ActionFlow instances.
        return WithdrawDiabetesAnalyticalConsentViewState(
            backClick = ActionFlow(null) {
                // Back is sent as a RemovePersonalDataState action, not a ConsentAction like the
                // other three callbacks.
                mapper.actionDispatcher.dispatch(RemovePersonalDataState.BackSelected)
            },
            withdrawButtonClick = ActionFlow(null) {
                mapper.actionDispatcher.dispatch(ConsentAction.WithdrawConsentClicked(ConsentType.DIABETES_ANALYTICS))
            },
            cancelWithdrawButtonClick = ActionFlow(null) {
                mapper.actionDispatcher.dispatch(ConsentAction.KeepConsentClicked(ConsentType.DIABETES_ANALYTICS))
            },
            areConsentsChanging = consentsState.changingConsents.contains(ConsentType.DIABETES_ANALYTICS),
            screenView = ActionFlow(null) {
                mapper.actionDispatcher.dispatch(ConsentAction.WithdrawConsentScreenViewed(ConsentType.DIABETES_ANALYTICS))
            }
        )
    }
}
