/*
 * Carries the start and end dates that ClearHrvForPeriodAction forwards to the repository in that
 * order.
 */
package app.bracelets

import java.time.OffsetDateTime

data class ClearHrvForPeriodFromLocalStoreRequest(
    val startDate: OffsetDateTime,
    val endDate: OffsetDateTime
)
