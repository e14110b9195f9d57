/*
 * Returns a suspend callback that dispatches RemovePersonalDataState.BackSelected through the
 * mapper's dispatcher.
 */
package syladex

import app.personaldata.RemovePersonalDataState

fun WithdrawAcknowledgeLambda2(
    mapper: WithdrawSylaDexViewStateMapper
): suspend () -> Unit = {
    mapper.actionDispatcher.dispatch(
        RemovePersonalDataState.BackSelected
    )
}
