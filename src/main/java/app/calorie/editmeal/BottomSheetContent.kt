/*
 * Holds the composable body of a bottom sheet that shows a delete-food dialog. Both dialog
 * callbacks are built from the same coroutine scope, view state and sheet visibility flag. They
 * are remembered with scope and view state as keys, so they are rebuilt only when either of those
 * changes.
 */
package app.calorie.editmeal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.solrilor.ScopedAction
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.DeleteFoodDialog
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState
import kotlinx.coroutines.CoroutineScope

class BottomSheetContent(
    val viewState: CalorieTrackerEditMealViewState,
    val summaryState: CoroutineScope,
    val sheetState: MutableState<Boolean>,
) {
    val content: @Composable ColumnScope.() -> Unit = {
        DeleteFoodDialog(
            onDismissRequest = remember(summaryState, viewState) {
                ScopedAction(summaryState, viewState, sheetState, 1)
            },
            onConfirmDelete = remember(summaryState, viewState) {
                // sheetState is not a remember key, so passing a new MutableState with the same
                // scope and view state keeps the old callbacks.
                DeleteConfirmClick(viewState, summaryState, sheetState)
            },
        )
    }

}
