package app.fenmeto

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import healthmetrics.DateRangeMode
import healthmetrics.FenmeToState

class LoadOnStartSideEffect<InputState : GlobalState> internal constructor(private val feature: FenmeToFeature) : StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        // Dispatches Load only; the reducer turns an Initial or Error data state into
        // Loading.
        feature.actionDispatcher.dispatch(
            FenmeToState.Load(DateRangeMode.Default))
    }
}
