/*
 * Suspend callable that, when invoked, dispatches KeepConsentClicked for the prenatal analytics
 * consent type through the mapper's dispatcher.
 */
package app.synobex

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class CancelWithdrawDispatchLambda(
    val mapper: WithdrawPrenatalAnalyticsConsentViewStateMapper
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ConsentAction.KeepConsentClicked(ConsentType.PRENATAL_ANALYTICS))
    }

}
