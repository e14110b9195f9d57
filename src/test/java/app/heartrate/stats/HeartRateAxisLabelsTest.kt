package app.heartrate.stats

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class HeartRateAxisLabelsTest {

    @Test
    fun dayMaximumRoundsUpToFortiesSplitInQuartersAndNoMaximumKeepsTheTicks() {
        // The heart-rate dashboard's chart axis, as its Java day mappers ask the dashboard mapper for it.
        assertEquals(
            listOf("160", "120", "80", "40", "0"),
            HeartRateStatsDashboardViewStateMapper.formatAxisLabels(150, Locale.US, HeartRateAxisTicks.DEFAULT_TICKS),
        )
        // No samples that day: the given ticks, only formatted.
        assertEquals(
            listOf("200", "150", "100", "50", "0"),
            HeartRateStatsDashboardViewStateMapper.formatAxisLabels(null, Locale.US, HeartRateAxisTicks.DEFAULT_TICKS),
        )
        assertEquals(
            listOf("120", "90", "60", "30", "0"),
            HeartRateStatsDashboardViewStateMapper.formatAxisLabels(0, Locale.US, HeartRateAxisTicks.VARIABILITY_TICKS),
        )
    }
}
