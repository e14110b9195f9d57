/*
 * Holds a start and end OffsetDateTime pair, and nothing here checks that the start comes first.
 */
package app.bracelets

import java.time.OffsetDateTime

data class ClearBpmsDataRequest(
    val startOffset: OffsetDateTime,
    val endOffset: OffsetDateTime
)
