package app.consent2

import app.personaldata.RemovePersonalDataState

class LoadConsentStateAction(
    private val mapper: WithdrawRecoveryAnalyticsConsentViewStateMapper,
) {

    /**
     * Only dispatches RemovePersonalDataState.BackSelected through the mapper's dispatcher.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(RemovePersonalDataState.BackSelected)
    }
}
