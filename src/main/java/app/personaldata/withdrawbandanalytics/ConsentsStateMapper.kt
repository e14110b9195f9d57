/*
 * Builds the withdrawal screen's view state from the global state. Each user action is an
 * ActionFlow that calls back into the presenter, and the loader is on while a firmware analytics
 * consent change is in progress.
 */
package app.personaldata.withdrawbandanalytics

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import actions.ActionFlow

internal class ConsentsStateMapper(
    private val presenter: WithdrawBandAnalyticsConsentViewStateMapper,
) : (GlobalState) -> WithdrawBandAnalyticsConsentViewState {

    override fun invoke(state: GlobalState): WithdrawBandAnalyticsConsentViewState {
        val consentsState = state.consentsState
        val backClick = ActionFlow(null, presenter::backClick)
        val screenViewed = ActionFlow(null, presenter::screenViewed)
        val withdrawButtonClick =
            ActionFlow<suspend () -> Unit>(null) { presenter.withdrawButtonClick() }
        val cancelWithdrawButtonClick =
            ActionFlow<suspend () -> Unit>(null) { presenter.cancelWithdrawButtonClick() }
        // Only FIRMWARE_ANALYTICS is checked, so changes to other consents that are still in
        // progress do not show the loader on this screen.
        val showLoader = consentsState.changingConsents.contains(ConsentType.FIRMWARE_ANALYTICS)

        return WithdrawBandAnalyticsConsentViewState(
            backClick = backClick,
            screenViewed = screenViewed,
            withdrawButtonClick = withdrawButtonClick,
            cancelWithdrawButtonClick = cancelWithdrawButtonClick,
            showLoader = showLoader,
        )
    }
}
