/*
 * Handles RemoveWorkerData by passing its type to the middleware's removeWorkerData. The state is
 * never read.
 */
package app.worker

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class RemoveWorkerEffect(
    val middleware: WorkerSideEffects
) : ReduceHandler<RemoveWorkerData, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: RemoveWorkerData,
        state: GlobalState
    ) {
        middleware.workerMiddleware.removeWorkerData(action.type)
    }
}
