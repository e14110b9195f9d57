/*
 * Each invocation dispatches a keep-consent click for FIRMWARE_ANALYTICS through the mapper's
 * dispatcher, the counterpart of the withdraw-click lambda.
 */
package app.personaldata.withdrawbandanalytics

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class MapToViewStateDispatchLambda4(private val mapper: WithdrawBandAnalyticsConsentViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ConsentAction.KeepConsentClicked(ConsentType.FIRMWARE_ANALYTICS))
    }
}
