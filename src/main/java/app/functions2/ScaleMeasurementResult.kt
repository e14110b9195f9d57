/*
 * Outcome of a scale measurement: the data model on success, or a nullable error message on
 * failure.
 */
package app.functions2

sealed class ScaleMeasurementResult {
    data class Success(val scaleMeasurementDataModel: ScaleMeasurementDataModel) : ScaleMeasurementResult()
    data class Fail(val error: String?) : ScaleMeasurementResult()
}
