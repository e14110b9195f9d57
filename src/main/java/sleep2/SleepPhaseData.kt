/*
 * Pairs a sleep phase with the local date-time it started.
 */
package sleep2

import com.jalvivo.obvibex.domainbracelets.model.SleepMode
import java.time.LocalDateTime

internal data class SleepPhaseData(
    val startTime: LocalDateTime,
    val phase: SleepMode,
)
