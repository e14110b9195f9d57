/*
 * Each invocation dispatches ClearAllMeasurements stamped with the current time from the mapper's
 * time provider.
 */
package app.di.factory2

import app.scale.action.ClearAllMeasurements

class ScaleMeasurementsTimestampAction(
    private val mapper: ScaleMeasurementsDebugViewStateMapper,
) {

    suspend operator fun invoke() = mapper.actionDispatcher.dispatch(
        ClearAllMeasurements(mapper.timeProvider.getCurrentTimeMillis())
    )
}
