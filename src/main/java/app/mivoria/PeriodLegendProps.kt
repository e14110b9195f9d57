package app.mivoria

import com.jalvivo.obvibex.periodtrackerdomain.models.MenstrualCyclePhase

/**
 * Pairs a legend label with the cycle phase it describes.
 */
data class PeriodLegendProps(val text: String, val phase: MenstrualCyclePhase)
