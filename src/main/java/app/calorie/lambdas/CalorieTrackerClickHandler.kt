/*
 * Click callback that takes a string and launches an effect in the given coroutine scope. Kind 0
 * launches a history-item effect on the tracker content state, and any other kind launches a
 * search-query effect on the search state.
 */
package app.calorie.lambdas

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState
import com.jalvivo.obvibex.calorie.tracker.ui.HistoryItemEffect
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import com.jalvivo.obvibex.calorie.tracker.ui.search.SearchQueryEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ModifiedCalorieTrackerClickHandler(
    private val kind: Int,
    private val viewState: Any,
    private val scope: CoroutineScope,
) : (String) -> Unit {

    override fun invoke(p1: String) {
        // Kind 0 needs viewState to be CalorieTrackerViewState.Content, and any other kind needs a
        // CalorieTrackerSearchViewState. A mismatch throws ClassCastException on each click, not
        // at construction.
        when (kind) {
            0 -> {
                val content = viewState as CalorieTrackerViewState.Content
                scope.launch(block = HistoryItemEffect(content, p1))
            }
            else -> {
                val searchState = viewState as CalorieTrackerSearchViewState
                scope.launch(block = SearchQueryEffect(searchState, p1))
            }
        }
    }
}
