/*
 * Suspend callable that, when invoked, dispatches RemovePersonalDataState.BackSelected through the
 * mapper's action dispatcher.
 */
package app.synobex

import app.personaldata.RemovePersonalDataState

class BackClickDispatchLambda(
    val mapper: WithdrawPrenatalAnalyticsConsentViewStateMapper
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(RemovePersonalDataState.BackSelected)
    }

}
