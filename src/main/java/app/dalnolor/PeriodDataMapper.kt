/*
 * Converts REST period-tracker models into velverix cycle types. Each PeriodData becomes a
 * CycleInfo holding a map from phase to duration, and both list mappers reuse that conversion for
 * history entries and for the prediction.
 */
package app.dalnolor

import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase
import com.jalvivo.periodtrackerdata.rest.models.CyclesCalendarModel
import com.jalvivo.periodtrackerdata.rest.models.PeriodData
import velverix.CycleInfo
import velverix.CycleTimeline
import velverix.CycleTimelineSegment

object PeriodDataMapper {

    fun mapPeriodData(data: PeriodData): CycleInfo {
        val phases = mapOf(
            MenstrualCyclePhase.MENSTRUAL to data.phasesDuration.period,
            MenstrualCyclePhase.FOLLICULAR to data.phasesDuration.follicular,
            MenstrualCyclePhase.OVULATORY to data.phasesDuration.ovulatory,
            MenstrualCyclePhase.LUTEAL to data.phasesDuration.luteal
        )
        val cycleInfo = CycleInfo(
            id = data.id,
            start = data.start,
            periodStartIsSetManual = data.periodStartIsSetManual,
            periodEndIsSetManual = data.periodEndIsSetManual,
            phases = phases
        )
        // The check runs after CycleInfo is built, so a zero or negative duration throws
        // IllegalArgumentException instead of returning it. One bad history entry fails the whole
        // list.
        require(phases.values.all { it > 0 }) { "Phase durations must be positive" }
        return cycleInfo
    }

    fun mapCycles(model: CyclesCalendarModel): CycleTimelineSegment {
        return CycleTimelineSegment(
            ArrayList(model.history.data.map(transform = PeriodDataMapper::mapPeriodData))
        )
    }

    fun mapCalendar(model: CyclesCalendarModel): CycleTimeline {
        // totalCycles comes from pagination, not from the number of entries mapped here.
        return CycleTimeline(
            model.history.data.map(transform = PeriodDataMapper::mapPeriodData),
            nextCyclePrediction = mapPeriodData(model.prediction),
            totalCycles = model.history.pagination.total
        )
    }
}
