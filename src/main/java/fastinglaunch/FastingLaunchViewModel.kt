package fastinglaunch

import androidx.lifecycle.ViewModel
import app.activity.FastingAction
import app.redux.ActionDispatcher

/**
 * The fasting launch dialog's model: it starts the fasting flow, which the fasting side effects
 * take up.
 */
class FastingLaunchViewModel(private val actionDispatcher: ActionDispatcher) : ViewModel() {

    suspend fun launchFlow() {
        actionDispatcher.dispatch(FastingAction.LaunchFastingFlow)
    }
}
