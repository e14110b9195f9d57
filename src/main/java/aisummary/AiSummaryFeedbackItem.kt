/*
 * Shows the AI feedback banner as a lazy-list item when the loaded summary state allows it.
 * Selection changes go to a handler built from the state, scope and selection holder, while the
 * button and skip callbacks are built from the view state alone. Each callback is remembered, so
 * recompositions reuse it until its keys change.
 */
package aisummary

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiFeedbackBannerSelection
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CollectLoadedIState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CollectLoadedJState
import kotlinx.coroutines.CoroutineScope

@Composable
fun LazyItemScope.AiSummaryFeedbackItem(
    viewState: CalorieTrackerAiSummaryViewState,
    selection: MutableState<AiFeedbackBannerSelection>,
    loaderChanges: CoroutineScope
) {
    // The cast assumes a Loaded state; any other subtype throws ClassCastException here.
    val state = viewState as CalorieTrackerAiSummaryViewState.Loaded
    val showBanner = state.feedbackBannerEnabled && !state.feedbackBannerDismissed

    if (showBanner) {
        // Reading the value during composition makes the banner recompose when the selection
        // changes.
        val selectedSelection = selection.value

        val handleSelection = remember(selection, loaderChanges, viewState) {
            FeedbackSelectionHandler(viewState, loaderChanges, selection)
        }

        AiFeedbackBanner(
            selection = selectedSelection,
            onSelectionChanged = handleSelection,
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 12.dp),
            onButtonClick = remember(viewState) { CollectLoadedIState(viewState) },
            onSkip = remember(viewState) { CollectLoadedJState(viewState) }
        )
    }
}
