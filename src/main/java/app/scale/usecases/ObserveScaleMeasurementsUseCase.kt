/*
 * Passes the request's user to the repository's weight metrics flow and lets through only
 * ScaleMeasurementResult items.
 */
package app.scale.usecases

import app.factory3.ObserveScaleMeasurementsRequest
import app.functions2.ScaleMeasurementResult
import app.weightlog.data.WeightLogRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

/** The measurements the scale takes for the request's user. */
class ObserveScaleMeasurementsUseCase(private val repository: WeightLogRepository) {
    /**
     * filterIsInstance takes its type from the declared return type, so anything else the flow
     * emits is dropped.
     */
    fun execute(request: ObserveScaleMeasurementsRequest): Flow<ScaleMeasurementResult> =
        repository.getWeightMetricsFlow(request.user).filterIsInstance()
}
