/*
 * Heart-rate state: either unavailable, or available with maximum bpm, summary icon and message,
 * and whether tips show.
 */
package app.heartrate

import androidx.annotation.StringRes

sealed class HeartRateStatus {

    data object NotAvailable : HeartRateStatus()

    data class Available(
        val maxBpm: Int,
        val summaryIconResId: Int,
        @StringRes val summaryMessageResId: Int,
        val shouldShowHeartRateTips: Boolean,
    ) : HeartRateStatus()
}
