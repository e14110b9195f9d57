/*
 * Re-sends a screen-view event when the screen comes back after being stopped. ON_STOP sets the
 * shared resumedState flag, and the next ON_RESUME clears it and fires the action. A resume with
 * no stop before it fires nothing.
 */
package app.trainings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TrainingsLifecycleObserver(
    private val scope: CoroutineScope,
    private val resumedState: MutableState<Boolean>,
    private val stateHolder: State<ScreenState>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> if (resumedState.value) {
                resumedState.value = false
                // The state is read when the event arrives, so the action of the newest
                // ScreenState runs.
                scope.launch { stateHolder.value.screenViewed.action() }
            }

            Lifecycle.Event.ON_STOP -> resumedState.value = true

            else -> Unit
        }
    }
}
