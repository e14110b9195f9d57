package app.events3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The click of the weight stats' starting-weight row: launches the state's start weight click
 * action in [scope]. Written from its caller alone.
 */
class StartWeightClickAction(
    private val scope: CoroutineScope,
    private val state: EditWeightViewState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.onStartWeightClick.action() }
    }
}
