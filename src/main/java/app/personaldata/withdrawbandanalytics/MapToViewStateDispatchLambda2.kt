/*
 * Each invocation reports through the mapper's action dispatcher that the withdraw-consent screen
 * was viewed for the FIRMWARE_ANALYTICS consent type.
 */
package app.personaldata.withdrawbandanalytics

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class MapToViewStateDispatchLambda2(private val mapper: WithdrawBandAnalyticsConsentViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ConsentAction.WithdrawConsentScreenViewed(ConsentType.FIRMWARE_ANALYTICS))
    }
}
