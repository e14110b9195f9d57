/*
 * Names bottom tabs for analytics from the last and active tab.
 */
package app.attribution

import app.analytics8.AnalyticsTracker
import com.jalvivo.obvibex.reduxcore.bottomtab.BottomTabItem

internal class TabAnalyticsTracker(
    val tracker: AnalyticsTracker,
    private val userTabNameMapper: TabNameOrCleanupFunction
) {

    companion object {
        private val planTabs = listOf(BottomTabItem.CALORIE_TRACKER, BottomTabItem.MEALS)

        /**
         * Reselecting MEALS gives "PLAN_MEALS"; any other pair, including reselecting a non-plan
         * tab, gives the last tab's plain name.
         */
        fun tabAnalyticsName(lastTab: BottomTabItem, activeTab: BottomTabItem) =
            if (lastTab == activeTab && activeTab in planTabs) {
                "PLAN_${activeTab.name}"
            } else {
                lastTab.name
            }
    }
}
