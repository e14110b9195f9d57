package app.personaldata.consent

import app.actions.Action
import app.redux.ActionDispatcher
import app.personaldata.ConsentAction
import app.personaldata.RemovePersonalDataState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import consents2.containsConsent

class WithdrawScaleAnalyticsConsentViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
) {

    /**
     * Every action names SCALE_ANALYTICS, and the handler lambdas are rebuilt on each mapping.
     */
    fun mapToViewState(consentsState: ConsentsState): WithdrawScaleAnalyticsConsentViewState =
        WithdrawScaleAnalyticsConsentViewState(
            backClick = Action<suspend () -> Unit>(null) {
                actionDispatcher.dispatch(RemovePersonalDataState.BackSelected)
            },
            screenViewed = Action<suspend () -> Unit>(null) {
                actionDispatcher.dispatch(ConsentAction.WithdrawConsentScreenViewed(ConsentType.SCALE_ANALYTICS))
            },
            withdrawButtonClick = Action<suspend () -> Unit>(null) {
                actionDispatcher.dispatch(ConsentAction.WithdrawConsentClicked(ConsentType.SCALE_ANALYTICS))
            },
            cancelWithdrawButtonClick = Action<suspend () -> Unit>(null) {
                actionDispatcher.dispatch(ConsentAction.KeepConsentClicked(ConsentType.SCALE_ANALYTICS))
            },
            showLoader = consentsState.containsConsent(ConsentType.SCALE_ANALYTICS),
        )
}
