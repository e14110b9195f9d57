/*
 * Holds the values a screen renders together with its action flows. Equality covers every
 * constructor value. The hash leaves out the flows, so equal states always hash alike. A separate
 * Compose mutable state slot takes no part in either one, or in toString.
 */
package stress2

import actions.ActionFlow
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import healthconnect.banner.HealthConnectBannerProps

internal class StressLevelStatsDashboardViewState(
    val chartViewState: StressLevelChartViewState,
    val currentValue: Int?,
    val lastSyncTimeEpochMillis: Long?,
    val currentInsightTextResId: Int,
    val currentInsightIconResId: Int,
    val isSyncing: Boolean,
    val onRefresh: ActionFlow<suspend () -> Unit>,
    val dailySummary: List<StressSummaryItemProps>,
    val screenViewed: ActionFlow<suspend () -> Unit>,
    val refreshed: ActionFlow<suspend () -> Unit>,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val stressArticles: List<StressArticleItemProps>,
    val healthConnectBannerProps: HealthConnectBannerProps
) {
    /**
     * Starts as null and uses structural equality, so writing a value equal to the current one
     * does not count as a change.
     */
    internal val stateHolder: MutableState<Any?> = mutableStateOf(
        value = null,
        policy = structuralEqualityPolicy()
    )

    override fun toString(): String {
        return "StressLevelStatsDashboardViewState(chartViewState=$chartViewState, currentValue=$currentValue, lastSyncTimeEpochMillis=$lastSyncTimeEpochMillis, currentInsightTextResId=$currentInsightTextResId, currentInsightIconResId=$currentInsightIconResId, isSyncing=$isSyncing, onRefresh=$onRefresh, dailySummary=$dailySummary, screenViewed=$screenViewed, refreshed=$refreshed, backClicked=$backClicked, stressArticles=$stressArticles, healthConnectBannerProps=$healthConnectBannerProps)"
    }

    override fun hashCode(): Int {
        var result = chartViewState.hashCode()
        // A null current value or sync time hashes as 0.
        result = 31 * result + (currentValue?.hashCode() ?: 0)
        result = 31 * result + (lastSyncTimeEpochMillis?.hashCode() ?: 0)
        result = 31 * result + currentInsightTextResId.hashCode()
        result = 31 * result + currentInsightIconResId.hashCode()
        result = 31 * result + isSyncing.hashCode()
        // The action flows take a slot in the hash but add nothing to it.
        result = 31 * result
        result = 31 * result + dailySummary.hashCode()
        // These three bare multiplies are the slots for screenViewed, refreshed and backClicked.
        // They keep the fields that follow in their constructor positions.
        result = 31 * result
        result = 31 * result
        result = 31 * result
        result = 31 * result + stressArticles.hashCode()
        result = 31 * result + healthConnectBannerProps.hashCode()
        return result
    }

    /**
     * Compares all thirteen constructor values by their own equals, including the four action
     * flows. States that differ only in a flow are unequal but still hash the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StressLevelStatsDashboardViewState) return false
        if (chartViewState != other.chartViewState) return false
        if (currentValue != other.currentValue) return false
        if (lastSyncTimeEpochMillis != other.lastSyncTimeEpochMillis) return false
        if (currentInsightTextResId != other.currentInsightTextResId) return false
        if (currentInsightIconResId != other.currentInsightIconResId) return false
        if (isSyncing != other.isSyncing) return false
        if (onRefresh != other.onRefresh) return false
        if (dailySummary != other.dailySummary) return false
        if (screenViewed != other.screenViewed) return false
        if (refreshed != other.refreshed) return false
        if (backClicked != other.backClicked) return false
        if (stressArticles != other.stressArticles) return false
        return healthConnectBannerProps == other.healthConnectBannerProps
    }
}
