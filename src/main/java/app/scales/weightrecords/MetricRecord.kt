/*
 * One displayed reading: a date and value, plus an optional level label and value.
 */
package app.scales.weightrecords

import androidx.annotation.StringRes

data class MetricRecord(
    val date: String,
    val value: String,
    @StringRes val levelLabelRes: Int?,
    val levelValue: String?
)
