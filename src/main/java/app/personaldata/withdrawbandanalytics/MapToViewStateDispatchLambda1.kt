/*
 * Each invocation sends RemovePersonalDataState.BackSelected through the mapper's shared action
 * dispatcher.
 */
package app.personaldata.withdrawbandanalytics

import app.personaldata.RemovePersonalDataState

internal class MapToViewStateDispatchLambda1(private val mapper: WithdrawBandAnalyticsConsentViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(RemovePersonalDataState.BackSelected)
    }
}
