/*
 * Wraps one LocalDate in an inline value class as the input for
 * SaveUpdateYourMeasurementsDateTask.
 */
package app.sync.requests

import java.time.LocalDate

@JvmInline
value class SaveUpdateYourMeasurementsDateRequest(
    val localDate: LocalDate,
)
