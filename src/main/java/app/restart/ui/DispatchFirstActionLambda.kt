/*
 * Suspending callback that dispatches RemovePersonalDataState.BackSelected through the mapper's
 * action dispatcher when invoked.
 */
package app.restart.ui

import app.personaldata.RemovePersonalDataState

internal class DispatchFirstActionLambda(
    private val mapper: WithdrawRecoveryConsentViewStateMapper
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(RemovePersonalDataState.BackSelected)
    }
}
