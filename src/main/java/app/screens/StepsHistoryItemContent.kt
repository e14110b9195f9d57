/*
 * Draws one day section of the steps history list: a row group titled with the day label that
 * holds that day's step rows, then a 24 dp gap.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.components2.RowGroup
import kotlinx.coroutines.CoroutineScope
import components.VerticalSpacer

@Composable
internal fun LazyItemScope.StepsHistoryItemContent(
    item: String,
    viewState: StepStatisticsViewState,
    scope: CoroutineScope
) {
    // Every section built here has the same test tag, so tests match sections as a group.
    RowGroup(
        modifier = Modifier.testTag("stepsHistoryItem"),
        title = item,
        content = {
            StepsHistoryRowGroup1(viewState, item, scope)
        }
    )
    VerticalSpacer(modifier = Modifier, height = 24.dp)
}
