/*
 * Lists the loaded workout summary as labeled table rows in a bottom sheet. Each row is titled by
 * its string resource and labeled with its value.
 */
package app.trainings.completed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.draw.getString
import androidx.compose.ui.platform.testTag
import app.designsystem.bottomsheet.BottomSheetScope
import app.ui.components2.DividerPreview
import app.ui.components2.TableRowLabeled

internal class WorkoutCompletedSummaryContent(
    private val state: WorkoutCompletedViewState.Loaded
) {
    @Composable
    operator fun BottomSheetScope.invoke() {
        state.workoutSummaryItems.forEachIndexed { index, item ->
            if (index > 0) {
                DividerPreview()
            }
            TableRowLabeled(
                modifier = Modifier.testTag("workout_summary_item_test_tag"),
                title = getString(item.titleResId),
                label = item.value
            )
        }
    }
}
