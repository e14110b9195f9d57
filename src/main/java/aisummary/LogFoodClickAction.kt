package aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The AI summary's log click (written from its caller, LogFoodButtonContent): launches the loaded
 * summary's log-meal handler in the screen's scope.
 */
class LogFoodClickAction(
    private val viewState: CalorieTrackerAiSummaryViewState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { (viewState as CalorieTrackerAiSummaryViewState.Loaded).onLogMealClick.action() }
    }
}
