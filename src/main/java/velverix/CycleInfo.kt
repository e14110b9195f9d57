/*
 * Holds one cycle's start date, flags for a manually set period start and end, and the days in
 * each phase.
 */
package velverix

import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import java.time.LocalDate

data class CycleInfo(
    val id: String?,
    val start: LocalDate,
    val periodStartIsSetManual: Boolean,
    val periodEndIsSetManual: Boolean,
    val phases: Map<MenstrualCyclePhase, Int>
) {
    /**
     * Recomputed on every read; phases of 5, 9, 1 and 13 days give 28.
     */
    val cycleLength: Int get() = phases.values.sum()

    /** The calendar mapper's form of [cycleLength]. */
    fun cycleLength(): Int = cycleLength
}
