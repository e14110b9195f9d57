/*
 * Produces the sleep-stages summary for a single date by looking up that date's entry and handing
 * it to the parent mapper's buildSleepStageSummary with the configured locale.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import java.time.LocalDate
import java.util.Locale
import sleep.model.DailySleepHistoryEntry
import sleep.dashboard.SleepStageFormattedValues as SleepStagesSummaryProps

/** Maps per-day sleep stages summary. */
internal class SleepDayMapper(
    private val mapper: SleepStatsDashboardViewStateMapper,
    private val sleepByDate: Map<LocalDate, DailySleepHistoryEntry>,
    private val locale: Locale,
) : (LocalDate) -> SleepStagesSummaryProps {
    override fun invoke(date: LocalDate): SleepStagesSummaryProps {
        val entry = sleepByDate[date]
        // A date absent from sleepByDate passes null here unchanged.
        return mapper.buildSleepStageSummary(entry, locale)
    }
}
