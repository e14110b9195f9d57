/*
 * Pairs the start and end OffsetDateTime bounds passed to clearStepsData.
 */
package app.bracelets

import java.time.OffsetDateTime

data class ClearStepsDataRequest(
    val startOffset: OffsetDateTime,
    val endOffset: OffsetDateTime
)
