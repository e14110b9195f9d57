package app.launch

import app.events3.EditWeightViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The click of the personal details' target-weight row: launches the state's target weight click
 * action in this scope. Written from its caller alone.
 */
fun CoroutineScope.LaunchStateAction(state: EditWeightViewState): () -> Unit = {
    launch { state.onTargetWeightClick.action() }
}
