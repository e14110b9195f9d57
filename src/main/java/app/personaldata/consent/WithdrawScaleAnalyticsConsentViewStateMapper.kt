/*
 * Builds the view state from ConsentsState and turns each screen event into an action that
 * dispatches a redux action through actionDispatcher. Each consent action is tagged
 * SCALE_ANALYTICS, while back dispatches RemovePersonalDataState.BackSelected. The mapper keeps no
 * state of its own, and only showLoader depends on the input.
 */
package app.personaldata.consent

import actions.ActionFlow
import app.redux.ActionDispatcher
import app.personaldata.ConsentAction
import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState

class WithdrawScaleAnalyticsConsentViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) {

    /**
     * showLoader is true only while changingConsents contains SCALE_ANALYTICS. For example, a
     * collection that holds only other consent types gives false, and the buttons are enabled
     * again.
     */
    fun mapToViewState(consentsState: ConsentsState): WithdrawScaleAnalyticsConsentViewState =
        WithdrawScaleAnalyticsConsentViewState(
            backClick = ActionFlow<suspend () -> Unit>(null) {
                actionDispatcher.dispatch(RemovePersonalDataState.BackSelected)
            },
            screenViewed = ActionFlow<suspend () -> Unit>(null) {
                actionDispatcher.dispatch(ConsentAction.WithdrawConsentScreenViewed(ConsentType.SCALE_ANALYTICS))
            },
            withdrawButtonClick = ActionFlow<suspend () -> Unit>(null) {
                actionDispatcher.dispatch(ConsentAction.WithdrawConsentClicked(ConsentType.SCALE_ANALYTICS))
            },
            cancelWithdrawButtonClick = ActionFlow<suspend () -> Unit>(null) {
                actionDispatcher.dispatch(ConsentAction.KeepConsentClicked(ConsentType.SCALE_ANALYTICS))
            },
            showLoader = consentsState.changingConsents.contains(ConsentType.SCALE_ANALYTICS),
        )
}
