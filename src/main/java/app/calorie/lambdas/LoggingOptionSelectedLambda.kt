/*
 * Handles a chosen logging option by clearing the shared loading flag at once, then launching
 * LoggingOptionSelectedEffect in the given scope with the Logging view state and that option.
 */
package app.calorie.lambdas

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState
import com.jalvivo.obvibex.calorie.tracker.ui.LoggingOptionSelectedEffect
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoggingOptionSelectedLambda(
    private val viewState: CalorieTrackerViewState.Logging,
    private val coroutineScope: CoroutineScope,
    private val loading: MutableState<Boolean>
) : (CalorieTrackerLoggingOption) -> Unit {
    override fun invoke(selectedLoggingOption: CalorieTrackerLoggingOption) {
        // Cleared before the launch, so the flag is already false while the effect is still
        // running.
        loading.value = false
        coroutineScope.launch { LoggingOptionSelectedEffect(viewState = viewState, selectedLoggingOption = selectedLoggingOption) }
    }
}
