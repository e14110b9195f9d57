/*
 * Carries one cycle phase and its chosen length in days.
 */
package dalnolor.debug

import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase

internal data class CyclePhaseDurationPayload(
    val phase: MenstrualCyclePhase,
    val durationInDays: Int,
)
