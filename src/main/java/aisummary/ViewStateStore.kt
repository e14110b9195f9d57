/*
 * Joins the global state flow to the AI summary view state by handing the flow and the mapper to
 * MappedStateViewModel; AiSummaryStoreFactory creates it in branch 0.
 */
package aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.CalorieTrackerAiSummaryViewState
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class ViewStateStore(
    store: StateFlow<GlobalState>,
    mapper: Function1<GlobalState, CalorieTrackerAiSummaryViewState>,
) : MappedStateViewModel<GlobalState, CalorieTrackerAiSummaryViewState>(store, mapper)
