/*
 * Builds the sleep menu's content as a column-scoped lambda. It always shows a goal row with the
 * given subtitle, and shows a data row without a description only when showSleepData is true. Test
 * tags identify each row.
 */
package sleep.dashboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.jalvivo.workoutme.R
import menuitems.ClickableRow

/**
 * Not composable itself: strings are resolved when the returned lambda is composed, not when this
 * function is called.
 */
internal fun SleepMenuItems(
    subtitle: String,
    onSleepGoalClick: () -> Unit,
    showSleepData: Boolean,
    onSleepDataClick: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val title = stringResource(id = R.string.sleep_goal_button)
    ClickableRow(
        modifier = Modifier.testTag(tag = "sleepGoalItem"),
        text = title,
        description = subtitle,
        onClick = onSleepGoalClick,
    )
    if (showSleepData) {
        val text = stringResource(id = R.string.sleep_data_button)
        ClickableRow(
            modifier = Modifier.testTag(tag = "sleepDataItem"),
            text = text,
            onClick = onSleepDataClick,
        )
    }
}
