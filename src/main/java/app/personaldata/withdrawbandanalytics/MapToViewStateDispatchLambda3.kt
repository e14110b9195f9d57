/*
 * Each invocation dispatches a withdraw-consent click for FIRMWARE_ANALYTICS through the mapper's
 * dispatcher, with the consent type fixed rather than read from state.
 */
package app.personaldata.withdrawbandanalytics

import app.personaldata.ConsentAction
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType

internal class MapToViewStateDispatchLambda3(private val mapper: WithdrawBandAnalyticsConsentViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ConsentAction.WithdrawConsentClicked(ConsentType.FIRMWARE_ANALYTICS))
    }
}
