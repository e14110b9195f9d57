/*
 * Wraps one LocalDate in an inline value class as the input for SaveEvtaVikDateTask.
 */
package app.sync.requests

import java.time.LocalDate

@JvmInline
value class SaveEvtaVikDateRequest(
    val localDate: LocalDate,
)
