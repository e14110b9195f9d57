/*
 * Packs a key map together with the daily and weekly sleep mappers and formatters that the
 * dashboard reads from, so they can be passed around as one value.
 */
package sleep.dashboard

import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.DailySleepComparisonMapper
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.DailySleepScoreMapper
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepStagesMapper as DailySleepStagesMapper
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepDayMapper
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepScoreFormatter
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepTooltipFormatter
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepWeekSummaryMapper
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.WeeklySleepComparisonMapper
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.WeeklySleepScoreMapper
import com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep.SleepStagesMapper2 as WeeklySleepStagesMapper

internal data class SleepDataAccessors(
    val key: Map<*, *>,
    val dailySleepData: DailySleepScoreMapper,
    val weeklySleepData: SleepWeekSummaryMapper,
    val dailySleepStagesData: DailySleepStagesMapper,
    val weeklySleepStagesData: WeeklySleepStagesMapper,
    val weeklySleepScoreData: WeeklySleepScoreMapper,
    val sleepComponentsSummaryItems: DailySleepComparisonMapper,
    val weeklySleepComponentsSummaryItems: WeeklySleepComparisonMapper,
    val sleepStagesFormattedValues: SleepDayMapper,
    val formattedSleep: SleepScoreFormatter,
    val formattedSleepScore: SleepTooltipFormatter,
) {
    // Equality and hashing depend on the key only
    override fun equals(other: Any?): Boolean {
        // Two bundles with equal key maps compare equal even if they hold different mapper
        // instances. Map equality compares entries, so the order of entries does not matter.
        return other is SleepDataAccessors && key == other.key
    }

    override fun hashCode(): Int {
        // Uses the same input as equals, so equal bundles get equal hashes when used in hash-based
        // collections. The generated toString and copy still cover every field.
        return key.hashCode()
    }
}
