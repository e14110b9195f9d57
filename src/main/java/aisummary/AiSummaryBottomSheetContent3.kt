package aisummary

import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.DeleteFoodDialog
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class AiSummaryBottomSheetContent(
    private val scope: CoroutineScope,
    private val viewState: CalorieTrackerAiSummaryViewState,
    private val deleteSheetOpen: MutableState<Boolean>
) {
    @Composable
    fun ColumnScope.Content() {
        // Delete goes to SubmitAiSummaryAction and cancel to DualModeAction. Both receive the same
        // view state, scope and deleteSheetOpen flag.
        DeleteFoodDialog(
            onDeleteClickListener = SubmitAiSummaryAction(viewState, scope, deleteSheetOpen),
            onCancelClickListener = DualModeAction(viewState, scope, deleteSheetOpen)
        )
    }
}
