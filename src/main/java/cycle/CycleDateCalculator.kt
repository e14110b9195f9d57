package cycle

import com.jalvivo.obvibex.periodtrackerdomain.models.DailyInsightType
import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import velverix.CycleInfo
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

    /**
     * The phase [date] falls in within [cycle], counting the phases in order from the cycle's
     * start, and the day of that phase (1 on its first day); null before the start or after the
     * cycle's last day.
     */
    fun phaseAndDayOn(cycle: CycleInfo, date: LocalDate): Pair<MenstrualCyclePhase, Int>? {
        var daysIntoPhase = ChronoUnit.DAYS.between(cycle.start, date)
        if (daysIntoPhase < 0) return null
        for (phase in MenstrualCyclePhase.entries) {
            val length = cycle.phases[phase] ?: 0
            if (daysIntoPhase < length) return phase to (daysIntoPhase + 1).toInt()
            daysIntoPhase -= length
        }
        return null
    }

    /** The phase [date] falls in within [cycle]; null outside the cycle. */
    fun phaseOn(cycle: CycleInfo, date: LocalDate): MenstrualCyclePhase? = phaseAndDayOn(cycle, date)?.first

    /**
     * The daily insight of [date]: its phase's, or on the last day of a phase longer than one day
     * the passage to the next phase; null outside the cycle.
     */
    fun dailyInsightType(cycle: CycleInfo, date: LocalDate): DailyInsightType? {
        val (phase, day) = phaseAndDayOn(cycle, date) ?: return null
        val length = cycle.phases[phase] ?: 0
        val isPassage = length > 1 && day == length
        return when (phase) {
            MenstrualCyclePhase.MENSTRUAL ->
                if (isPassage) DailyInsightType.MENSTRUAL_TO_FOLLICULAR else DailyInsightType.MENSTRUAL
            MenstrualCyclePhase.FOLLICULAR ->
                if (isPassage) DailyInsightType.FOLLICULAR_TO_OVULATORY else DailyInsightType.FOLLICULAR
            MenstrualCyclePhase.OVULATORY ->
                if (isPassage) DailyInsightType.OVULATORY_TO_LUTEAL else DailyInsightType.OVULATORY
            MenstrualCyclePhase.LUTEAL ->
                if (isPassage) DailyInsightType.LUTEAL_TO_MENSTRUAL else DailyInsightType.LUTEAL
        }
    }
}
