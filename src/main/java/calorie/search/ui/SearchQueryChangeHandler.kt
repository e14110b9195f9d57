package calorie.search.ui

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState
import com.jalvivo.obvibex.calorie.tracker.ui.search.ClearSearchEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Query change callback. Updates the local query state immediately, then — if
 * the user has cleared the field — launches [ClearSearchEffect].
 */
private class SearchQueryChangeHandler(
    private val scope: CoroutineScope,
    private val queryState: MutableState<String>,
    private val state: CalorieTrackerSearchViewState,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        // Set before the empty check, so the field shows every change, including the one that
        // clears it.
        queryState.value = newValue
        if (newValue.isEmpty()) {
            // Only an empty value starts the clear effect. It runs in scope and is cancelled along
            // with it.
            scope.launch { ClearSearchEffect(state = state).invoke() }
        }
    }
}
