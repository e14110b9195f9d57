package app.zaldevio

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import healthmetrics.DateRangeMode
import healthmetrics.ZaldeVioState

/**
 * Dispatches LoadRange with DefaultDateRange, which ComputeZaldeVioSideEffect then handles.
 * state must be a non-null GlobalState.
 */
class InitialLoadSideEffect<InputState>(
    val middleware: ZaldeVioStoreHandler,
) : StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        val state = state as GlobalState
        with(middleware) {
            actionDispatcher.dispatch(ZaldeVioState.Load(DateRangeMode.Default))
        }
    }

}
