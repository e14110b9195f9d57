/*
 * Holds start and end OffsetDateTime bounds; nothing here checks their order.
 */
package app.bracelets

import java.time.OffsetDateTime

data class StepsForOffsetRangeRequest(
    val startLocalDate: OffsetDateTime,
    val endLocalDate: OffsetDateTime
)
