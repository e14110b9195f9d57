package app.locale3

import java.time.format.DateTimeFormatter
import java.util.Locale
import stress.data.model.StressLevelByTimePeriodSlot

/**
 * Text of one quarter-hour stress slot for the stress dashboard's screen-viewed analytics, which
 * joins the day's slots with ";": the slot's start time and its average level, "08:15=42".
 * Written from its caller alone (SendScreenViewedAnalytics builds it as kind 1 with the chart's
 * locale; no other kind is built).
 */
class QuarterHourSlotFormatter(
    private val kind: Int,
    private val locale: Locale,
) : (StressLevelByTimePeriodSlot) -> CharSequence {

    override fun invoke(slot: StressLevelByTimePeriodSlot): CharSequence =
        slot.start.format(DateTimeFormatter.ofPattern("HH:mm", locale)) + "=" + slot.avgValue
}
