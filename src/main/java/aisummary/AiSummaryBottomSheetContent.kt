/*
 * Builds the two actions for the AI summary leave-editing dialog and passes them in: the retry
 * action becomes the cancel callback and the scan action the confirm callback. Both actions are
 * built from the same view state, scope and two selection holders.
 */
package aisummary

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiFeedbackBannerSelection
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.LeaveEditingDialog
import kotlinx.coroutines.CoroutineScope

@Composable
fun ColumnScope.AiSummaryBottomSheetContent(
    loaderChanges: CoroutineScope,
    viewState: CalorieTrackerAiSummaryViewState,
    selection: MutableState<AiFeedbackBannerSelection>,
    secondSelection: MutableState<AiFeedbackBannerSelection>,
) {
    // Keyed on scope and view state only, so a new action is built when either changes; the
    // selection holders are captured when the action is built.
    val retry = remember(loaderChanges, viewState) {
        AiSummaryRetryAction(viewState, loaderChanges, selection, secondSelection)
    }
    val scan = remember(loaderChanges, viewState) {
        AiSummaryScanAction(viewState, loaderChanges, selection, secondSelection)
    }

    LeaveEditingDialog(cancel = retry, confirm = scan)
}
