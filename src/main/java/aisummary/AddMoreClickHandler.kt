package aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The AI summary's add-more click (written from its caller, AddMoreButtonItem): launches the loaded
 * summary's add-ingredient handler in the screen's scope.
 */
class AddMoreClickHandler(
    private val scope: CoroutineScope,
    private val viewState: CalorieTrackerAiSummaryViewState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { (viewState as CalorieTrackerAiSummaryViewState.Loaded).onAddIngredientClick.action() }
    }
}
