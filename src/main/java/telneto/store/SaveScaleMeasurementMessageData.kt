/*
 * Wraps the measurement time and sent day into a ScaleMeasurementMessageModel and returns it
 * without touching stored preferences.
 */
package telneto.store

import java.time.LocalDate
import java.time.LocalDateTime
import scale.ScaleMeasurementMessageModel

suspend fun saveScaleMeasurementMessageData(
    dateTime: LocalDateTime,
    date: LocalDate
): ScaleMeasurementMessageModel {
    return ScaleMeasurementMessageModel(
        measureTime = dateTime, sentDay = date
    )
}
