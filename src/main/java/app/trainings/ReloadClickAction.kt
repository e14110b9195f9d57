package app.trainings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The error state's retry click on the trainings tab (TrainingsContentSwitch remembers it by scope and state):
 * runs the state's reload action in the screen's scope. Written from that caller.
 */
class ReloadClickAction(
    private val scope: CoroutineScope,
    private val state: ScreenState.Error,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.onReloadClick.action() }
    }
}
