/*
 * Builds dashboard text for sleep stats: the diff line that compares against a previous value, the
 * localized score label, and percent strings. Score text and type both fall back to NO_SLEEP when
 * there is no current data, and the diff text falls back to the bare comparison text whenever the
 * diff part is blank.
 */
package com.jalvivo.obvibex.bracelets.mappers.dashboard.sleep

import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType
import com.jalvivo.workoutme.R
import format.NumberFormatter.formatNumber
import app.formatting2.DateFormatProvider
import app.formatting2.LocalizedFormatter
import app.locale.formatting.LocalizedStrings
import sleep.score.SleepScoreCalculator
import java.util.Locale

internal class SleepStatsTextFormatter(
    private val localizationProvider: LocalizedStrings,
    private val sleepScoreProvider: SleepScoreCalculator,
    val dateFormatProvider: DateFormatProvider,
    private val durationTextFormatter: LocalizedFormatter,
) {

    fun formatDiffText(
        diff: Int?,
        isDuration: Boolean,
        locale: Locale,
        comparisonText: String,
        noChangesText: String,
        isVisible: Boolean,
        hasCurrent: Boolean,
    ): String {
        // The checks run in order: hidden gives empty, no current data gives "--", a null diff
        // gives empty, zero gives noChangesText, and anything else gives a signed magnitude.
        val diffPartFormatted = if (!isVisible) {
            ""
        } else if (!hasCurrent) {
            "--"
        } else if (diff == null) {
            ""
        } else if (diff == 0) {
            noChangesText
        } else {
            val sign = if (diff > 0) "+" else "-"
            val value = Math.abs(diff)
            // Example: a diff of -15 as a percent gives "-" plus formatPercent(15); as a duration,
            // the duration formatter receives 15.
            val diffValue = if (isDuration) {
                durationTextFormatter.format(value, locale)
            } else {
                formatPercent(value, locale)
            }
            "$sign$diffValue"
        }
        // A blank diff part, including a blank noChangesText, leaves only the comparison text,
        // without the diff-line template.
        if (diffPartFormatted.isBlank()) return comparisonText
        return localizationProvider.getLocalizedString(
            R.string.sleep_stats_dashboard_diff_line,
            diffPartFormatted,
            comparisonText,
        )
    }

    fun sleepScoreText(score: Int, hasCurrent: Boolean): String {
        val type = sleepScoreType(score, hasCurrent)
        // A NO_SLEEP type, whether it comes from missing current data or from the calculator,
        // shows "--" instead of a label.
        return when (type) {
            SleepScoreType.NO_SLEEP -> "--"
            SleepScoreType.POOR -> localizationProvider.getLocalizedString(R.string.sleep_stats_dashboard_sleep_score_poor)
            SleepScoreType.FAIR -> localizationProvider.getLocalizedString(R.string.sleep_stats_dashboard_sleep_score_fair)
            SleepScoreType.GOOD -> localizationProvider.getLocalizedString(R.string.sleep_stats_dashboard_sleep_score_good)
            SleepScoreType.EXCELLENT -> localizationProvider.getLocalizedString(R.string.sleep_stats_dashboard_sleep_score_excellent)
        }
    }

    fun sleepScoreType(score: Int, hasCurrent: Boolean): SleepScoreType =
        if (!hasCurrent) {
            SleepScoreType.NO_SLEEP
        } else {
            sleepScoreProvider.toSleepScoreType(score)
        }

    fun formatPercent(value: Int, locale: Locale): String =
        localizationProvider.getLocalizedString(
            R.string.percent_format,
            formatNumber(value, locale),
        )

}
