/*
 * Runs the state's onLaunch callback as a suspend call and waits for it, but skips it while
 * isSearching is true.
 */
package calorie.search.ui

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState

private suspend fun SearchScreenLaunchedEffect(
    state: CalorieTrackerSearchViewState,
    isSearching: MutableState<Boolean>,
) {
    if (!isSearching.value) {
        (state.callbacks().onLaunch as suspend () -> Unit).invoke()
    }
}
