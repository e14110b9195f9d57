/*
 * Maps the global state to the view state of the screen for withdrawing the menopause analytics
 * consent. The withdraw, keep and screen-view actions each dispatch a consent action tagged with
 * MENOPAUSAL_ANALYTICS, while back dispatches BackSelected. All of them go through the holder's
 * dispatcher, and the busy flag is read from the set of consents currently changing.
 */
package consent.menopause.withdraw

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.personaldata.ConsentAction
import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class WithdrawConsentStateToViewState(
    private val appSideEffects: ConsentActionHolder
) : (GlobalState) -> WithdrawMenopauseAnalyticalConsentViewState {

    override fun invoke(
        state: GlobalState
    ): WithdrawMenopauseAnalyticalConsentViewState = with(state) {
        // One type value feeds every tagged action and the busy check, so they all refer to the
        // same consent.
        val type = ConsentType.MENOPAUSAL_ANALYTICS

        WithdrawMenopauseAnalyticalConsentViewState(
            backClick = ActionFlow { appSideEffects.actionDispatcher.dispatch(RemovePersonalDataState.BackSelected) },
            withdrawButtonClick = ActionFlow {
                appSideEffects.actionDispatcher.dispatch(ConsentAction.WithdrawConsentClicked(type))
            },
            cancelWithdrawButtonClick = ActionFlow {
                appSideEffects.actionDispatcher.dispatch(ConsentAction.KeepConsentClicked(type))
            },
            screenView = ActionFlow {
                appSideEffects.actionDispatcher.dispatch(ConsentAction.WithdrawConsentScreenViewed(type))
            },
            areConsentsChanging = consentsState.changingConsents.contains(type)
        )
    }
}
