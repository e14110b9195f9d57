/*
 * Inline wrapper around a list of start dates, and an empty list is accepted here.
 */
package app.bracelets

import java.time.OffsetDateTime

@JvmInline
value class UpdateStepsWithLocalStoreRequest(
    val startedDates: List<OffsetDateTime>
)
