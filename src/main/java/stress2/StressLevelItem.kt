/*
 * Adds the top lazy-list item: the current stress level circle, filled from the view state's
 * current value, last sync time and insight text and icon. It sits on the card background, with
 * only the bottom corners rounded.
 */
package stress2

import actions.ActionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

fun LazyListScope.stressLevelDashboardItem(
    state: StressLevelStatsDashboardViewState,
    scope: ActionScope,
) {
    item {
        with(state) {
            // background comes before padding, so the card colour also fills the 20 dp top
            // padding. The calendar click handler is remembered with scope and state as keys, so a
            // new CurrentStressLevelClick is built only when either one changes.
            StressLevelCircle(
                state = currentValue,
                lastSyncTimeEpochMillis = lastSyncTimeEpochMillis,
                statusDescriptionResId = currentInsightTextResId,
                statusIconResId = currentInsightIconResId,
                modifier = Modifier
                    .background(
                        color = LocaleTheme.colorsLocal.current.cardBackground,
                        shape = RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp)
                    )
                    .padding(top = 20.dp)
                    .testTag("stressLevel_CurrentStressLevel"),
                onCalendarClick = remember(scope, state) { CurrentStressLevelClick(state, scope) }
            )
        }
    }
}
