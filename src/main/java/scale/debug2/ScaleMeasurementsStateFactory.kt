/*
 * Maps global state to the debug view state: each call wraps the same mapper in four new lambda
 * objects, exposes each one's invoke as an ActionFlow with no dependency, and copies the mapper's
 * lazy view state value into is24HourFormat.
 */
package scale.debug2

import actions.ActionFlow
import app.di.factory2.ScaleMeasurementsDateLambda
import app.di.factory2.ScaleMeasurementsDebugViewStateMapper
import app.di.factory2.ScaleMeasurementsSaveLambda
import app.di.factory2.ScaleMeasurementsStartScanLambda
import app.di.factory2.ScaleMeasurementsTimestampAction
import app.chat.factory.GlobalState

class ScaleMeasurementsStateFactory(val viewStateMapper: ScaleMeasurementsDebugViewStateMapper) :
    (GlobalState) -> ScaleMeasurementsDebugViewState {
    override fun invoke(it: GlobalState): ScaleMeasurementsDebugViewState {
        val mapper = viewStateMapper
        // Each invocation builds fresh lambda instances, so the action references differ between
        // calls even with the same mapper; is24HourFormat holds the lazy value as read during this
        // call.
        return ScaleMeasurementsDebugViewState(
            backClicked = ActionFlow(
                dependsOn = null,
                action = ScaleMeasurementsStartScanLambda(
                    mapper = mapper,
                )::invoke,
            ),
            onSaveClicked = ActionFlow(
                dependsOn = null,
                action = ScaleMeasurementsSaveLambda(
                    mapper = mapper,
                )::invoke,
            ),
            onDeleteForDayClicked = ActionFlow(
                dependsOn = null,
                action = ScaleMeasurementsDateLambda(
                    mapper = mapper,
                )::invoke,
            ),
            onClearDataClicked = ActionFlow(
                dependsOn = null,
                action = ScaleMeasurementsTimestampAction(
                    mapper = mapper,
                )::invoke,
            ),
            is24HourFormat = mapper.lazyViewState.value,
        )
    }
}
