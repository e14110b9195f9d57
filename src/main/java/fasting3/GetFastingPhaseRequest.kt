/*
 * Immutable request holding a moment in time together with its UTC offset.
 */
package fasting3

import java.time.OffsetDateTime

data class GetFastingPhaseRequest(val currentTime: OffsetDateTime)
