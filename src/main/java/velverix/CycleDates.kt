/*
 * Finds the last day of a cycle's menstrual phase, counting the start as day one.
 */
package velverix

import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import java.time.LocalDate

/**
 * A five-day menstrual phase gives start plus four days; getValue throws if that phase is absent.
 */
fun CycleInfo.lastMenstrualDay(): LocalDate =
    start.plusDays(phases.getValue(MenstrualCyclePhase.MENSTRUAL).toLong() - 1)
