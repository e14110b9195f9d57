package app.consent2

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class LoadGettingBackAnalyticsConsentAction(
    private val mapper: WithdrawRecoveryAnalyticsConsentViewStateMapper,
) {

    /**
     * Reports the withdraw screen as viewed for the GETTING_BACK_ANALYTICS consent type. It only
     * dispatches.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ConsentAction.WithdrawConsentScreenViewed(ConsentType.GETTING_BACK_ANALYTICS))
    }
}
