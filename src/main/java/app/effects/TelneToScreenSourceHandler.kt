package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.telneto.source.MeasureUpdateScreenSource

/**
 * Handles CloseClicked only: saves the current measurement step with its screen source, both read
 * from the same state snapshot.
 */
class TelneToScreenSourceHandler<InputState : GlobalState, S : InputState, A : TelneToAction>(
    val store: TelneToMibeRio
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: A,
        state: InputState
    ) {
        action as TelneToAction.CloseClicked
        state as GlobalState
        val screenSource: MeasureUpdateScreenSource = state.telneToState.screenSource
        with(store.telneToMiddleware) {
            saveMeasurementStep(
                measurementStep = state.telneToState.currentUpdateMeasurementsStep,
                screenSource = screenSource
            )
        }
    }
}
