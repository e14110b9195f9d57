package aisummary

import androidx.compose.runtime.Composable
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.DeleteFoodDialog

class AiSummaryBottomSheetContent(
    private val onEvent: ng2.m0_2,
    private val viewState: CalorieTrackerAiSummaryViewState,
    private val navigator: x2.v1_2
) {
    @Composable
    fun x1.d0_2.Content() {
        // Delete goes to SubmitAiSummaryAction and cancel to DualModeAction. Both receive the same
        // view state, event callback and navigator.
        DeleteFoodDialog(
            onDeleteClickListener = SubmitAiSummaryAction(viewState, onEvent, navigator),
            onCancelClickListener = DualModeAction(viewState, onEvent, navigator)
        )
    }
}
