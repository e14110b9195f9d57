/*
 * Builds an uppercase label saying how long ago the last sync was, reading the current instant
 * from nowState on every call. A null sync time, or one more than about a day old, yields an empty
 * string.
 */
package app.heartrate.ui

import format.formatNumberWithDefaultDigits
import androidx.compose.runtime.State
import ui.training.labels.StringProvider
import app.locale.formatting.LocaleInfo
import com.jalvivo.workoutme.R
import java.time.Duration
import java.time.Instant
import java.util.Locale

internal class LastSyncLabel(
    private val stringProvider: StringProvider,
    private val lastSyncTime: Instant?,
    private val localeProvider: LocaleInfo,
    private val nowState: State<Instant>,
) : () -> String {

    override fun invoke(): String {
        val now = nowState.value
        val locale = localeProvider.locale
        val lastSync = lastSyncTime
        val rawLabel = if (lastSync == null) {
            ""
        } else {
            val delta = Duration.between(lastSync, now)
            val totalSeconds = delta.seconds
            val totalMinutes = delta.toMinutes()
            val totalHours = delta.toHours()
            // Branches are checked in order. Under 60 seconds reads as now, which includes future
            // sync times with a negative delta. 150 minutes gives totalHours 2 and the hours form.
            // toHours truncates, so 24 h 59 min still shows 24, while 25 h falls through to empty.
            when {
                totalSeconds < 60L -> stringProvider.getString(R.string.stress_stats_current_level_sync_now)
                totalMinutes < 60L -> stringProvider.getString(
                    R.string.stress_stats_current_level_min_ago,
                    totalMinutes.formatNumberWithDefaultDigits(locale = locale),
                )

                totalMinutes >= 60L && totalMinutes < 120L -> stringProvider.getString(
                    R.string.stress_stats_current_level_hour_ago
                )

                totalHours <= 24L -> stringProvider.getString(
                    R.string.stress_stats_current_level_hours_ago,
                    totalHours.formatNumberWithDefaultDigits(locale = locale),
                )

                else -> ""
            }
        }
        return rawLabel.uppercase(Locale.ROOT)
    }
}
