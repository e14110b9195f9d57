package sleep.dashboard

import com.jalvivo.obvibex.domainbracelets.model.SleepScoreType

/**
 * diffValue may be null even though diffText is always present.
 */
internal data class SleepComponentSummaryItemProps(
    val titleResId: Int,
    val valueText: String,
    val statusText: String,
    val statusType: SleepScoreType,
    val diffText: String,
    val diffValue: Int?,
) {
    companion object {
        /**
         * The row in the form the daily and weekly comparison mappers build it: the rating is the
         * row's status, the comparison text its difference text, the difference count its value.
         */
        operator fun invoke(
            titleResId: Int,
            valueText: String,
            ratingText: String,
            ratingType: SleepScoreType,
            comparisonText: String,
            diffCount: Int?,
        ): SleepComponentSummaryItemProps =
            SleepComponentSummaryItemProps(titleResId, valueText, ratingText, ratingType, comparisonText, diffCount)
    }
}
