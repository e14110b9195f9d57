/*
 * Holds one body metric's display strings, optional range resource and description text.
 */
package app.meltato

public data class BodyMetricDetails(
    val formattedValue: String,
    val value: String,
    val formattedRange: String,
    val rangeRes: Int?,
    val rangeDescription: String,
    val title: String,
    val about: String,
)
