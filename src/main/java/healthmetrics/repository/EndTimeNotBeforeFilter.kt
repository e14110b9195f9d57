/*
 * Keeps body fat entries whose loggedAt is at or after the threshold, inclusive.
 */
package healthmetrics.repository

import java.time.OffsetDateTime
import allevel.BodyFatHistoryEntry

class EndTimeNotBeforeFilter(private val threshold: OffsetDateTime) : (BodyFatHistoryEntry) -> Boolean {
    override fun invoke(it: BodyFatHistoryEntry): Boolean = it.loggedAt >= threshold
}
