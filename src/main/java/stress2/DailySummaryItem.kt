/*
 * Adds one lazy-list item that shows the state's dailySummary as a DailySummaryList, padded 20 dp
 * on each side and tagged stressLevel_DailySummary for UI tests.
 */
package stress2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

internal fun LazyListScope.stressDailySummaryItem(state: StressLevelStatsDashboardViewState) {
    item {
        DailySummaryList(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .testTag("stressLevel_DailySummary"),
            dailySummaryItems = state.dailySummary
        )
    }
}
