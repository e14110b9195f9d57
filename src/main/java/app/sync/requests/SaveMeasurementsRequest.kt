/*
 * Wraps one Measurement in an inline value class as the input for SaveMeasurementsTask.
 */
package app.sync.requests

import measurement2.Measurement

@JvmInline
value class SaveMeasurementsRequest(
    val measurement: Measurement,
)
