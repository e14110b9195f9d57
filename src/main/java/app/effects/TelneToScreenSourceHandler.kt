/*
 * On CloseClicked, reads the current update-measurements step and the screen source from
 * telneToState and saves both through telneToMiddleware.saveMeasurementStep.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.telneto.source.MeasureUpdateScreenSource

class TelneToScreenSourceHandler<InputState : GlobalState, A : TelneToAction>(
    val store: TelneToMibeRio
) : ReduceHandler<A, InputState, ReduxAction> {

    override suspend fun reduce(
        action: A,
        state: InputState
    ) {
        action as TelneToAction.CloseClicked
        state as GlobalState
        // Step and source both come from the single state snapshot passed to reduce, so the two
        // saved values always describe the same moment.
        val screenSource: MeasureUpdateScreenSource = state.telneToState.screenSource
        with(store.telneToMiddleware) {
            saveMeasurementStep(
                step = state.telneToState.currentUpdateMeasurementsStep,
                source = screenSource
            )
        }
    }
}
