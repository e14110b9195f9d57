/*
 * Renders the leave-logging sheet for a loaded summary. Its dismiss and submit callbacks are built
 * from the state, a coroutine scope and two mutable holders that the caller owns.
 */
package aisummary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.LeaveLoggingSheet
import kotlinx.coroutines.CoroutineScope

/**
 * Content lambda for the leave-logging bottom sheet.
 */
class BottomSheetContent(
    private val state: CalorieTrackerAiSummaryViewState,
    private val scope: CoroutineScope,
    private val onRetry: MutableState<Any?>,
    private val onToggleExpand: MutableState<Any?>
) {
    @Composable
    operator fun invoke() {
        // This cast throws if state is not Loaded, so invoke must only be called once loading has
        // finished.
        val loadedState = state as CalorieTrackerAiSummaryViewState.Loaded
        LeaveLoggingSheet(
            onDismiss = remember(scope, state) {
                AiSummaryDismissAction(state, scope, onRetry)
            },
            onSubmitClick = remember(scope, state) {
                SubmitFeedbackAction(state, scope, onToggleExpand, onRetry)
            },
            isSheetOpen = loadedState.isLeaveLoggingSheetOpen
        )
    }
}
