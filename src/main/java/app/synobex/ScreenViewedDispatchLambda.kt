/*
 * Suspend callable that dispatches WithdrawConsentScreenViewed for prenatal analytics through the
 * mapper's dispatcher, once for each time it is invoked.
 */
package app.synobex

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

class ScreenViewedDispatchLambda(
    val mapper: WithdrawPrenatalAnalyticsConsentViewStateMapper
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(ConsentAction.WithdrawConsentScreenViewed(ConsentType.PRENATAL_ANALYTICS))
    }

}
