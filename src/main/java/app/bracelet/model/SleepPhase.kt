/*
 * Start of one sleep phase: its mode and the time it began.
 */
package app.bracelet.model

import com.jalvivo.obvibex.domainbracelets.model.SleepMode
import java.time.LocalDateTime

data class SleepPhase(
    val sleepMode: SleepMode,
    val startTime: LocalDateTime
)
