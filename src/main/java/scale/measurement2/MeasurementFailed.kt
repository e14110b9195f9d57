/*
 * Singleton ScaleEvent that ScaleMeasurementHandler emits when the SDK reports a failed
 * measurement.
 */
package scale.measurement2

data object MeasurementFailed : ScaleEvent
