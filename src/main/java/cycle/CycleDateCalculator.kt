package cycle

import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import java.time.LocalDate
import velverix.CycleTimeline

/**
 * Phase dates of the cycle timeline (written from its caller, the cycle reminder scheduler).
 */
object CycleDateCalculator {

    /**
     * The day [phase] starts in the cycle that [date] falls in: the cycle's start plus the days of
     * the phases before it, in phase order.
     */
    fun getPhaseStartDate(cycleTimeline: CycleTimeline, phase: MenstrualCyclePhase, date: LocalDate): LocalDate {
        val cycle = cycleTimeline.findCycleOn(date)
        val daysBefore = MenstrualCyclePhase.entries.takeWhile { it != phase }.sumOf { cycle.phases[it] ?: 0 }
        return cycle.start.plusDays(daysBefore.toLong())
    }
}
