package app.compose.draw

import java.util.Locale

/**
 * Whole numbers as the steps dashboard shows them (written from its callers, `StepsCircle` and
 * `StepsGoalRowContent`): grouped in the device's locale, as the other step counts are.
 */
object NumberFormatter {

    fun formatLocal(number: Int): String = format.NumberFormatter.formatGroupedNumber(number, Locale.getDefault())

    operator fun invoke(number: Int): String = formatLocal(number)

    /** The band welcome's sample figures (BraceletsMetricCardsKt's MetricCards), in the same form. */
    fun format(number: Int): String = formatLocal(number)

    fun formatLocalized(number: Int): String = formatLocal(number)
}
