package app.mivoria

import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase

/**
 * Pairs a legend label with the cycle phase it describes.
 */
data class PeriodLegendProps(val text: String, val phase: MenstrualCyclePhase) {
    companion object {
        /** QuameVexMapper's form: the phase's legend text and the phase. */
        operator fun invoke(menstrualString: String, type: MenstrualCyclePhase): PeriodLegendProps =
            PeriodLegendProps(text = menstrualString, phase = type)
    }
}
