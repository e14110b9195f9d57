package aisummary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryScreen

/**
 * CalorieTrackerAiSummaryFragment's content: the screen drawn from the view model's current state
 * (as the compiled-form content app.fasting.ui.SwitchableContent does it).
 */
@Composable
fun CalorieTrackerAiSummarySwitchableContent(viewModel: ViewStateStore) {
    CalorieTrackerAiSummaryScreen(viewModel.stateFlow.collectAsState().value)
}
