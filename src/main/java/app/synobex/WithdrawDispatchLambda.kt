/*
 * Suspend callable that dispatches WithdrawConsentClicked for prenatal analytics consent; every
 * invoke sends a new action, so repeated calls dispatch repeatedly.
 */
package app.synobex

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class WithdrawDispatchLambda(
    val mapper: WithdrawPrenatalAnalyticsConsentViewStateMapper
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            ConsentAction.WithdrawConsentClicked(ConsentType.PRENATAL_ANALYTICS)
        )
    }

}
