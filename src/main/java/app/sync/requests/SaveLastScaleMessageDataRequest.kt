/*
 * Holds a measurement timestamp and a send day, passed whole to SaveLastScaleMessageDataTask.
 */
package app.sync.requests

import java.time.LocalDate
import java.time.LocalDateTime

data class SaveLastScaleMessageDataRequest(
    val measureTime: LocalDateTime,
    val sendDay: LocalDate
)
