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
)
