/*
 * Records the date a recommendation was read, with the cycle phase and phase day then, either
 * possibly null.
 */
package velverix

import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import java.time.LocalDate

data class RecommendationReadMarker(
    val date: LocalDate,
    val cyclePhaseAtRead: MenstrualCyclePhase?,
    val cyclePhaseDayAtRead: Int?
)
