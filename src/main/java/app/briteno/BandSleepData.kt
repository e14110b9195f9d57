/*
 * Pairs a sleep mode with its start time and user id.
 */
package app.briteno

import com.jalvivo.obvibex.domainbracelets.model.SleepMode

import java.time.LocalDateTime

data class BandSleepData(
    val startTime: LocalDateTime,
    val sleepMode: SleepMode,
    val userId: String
)
