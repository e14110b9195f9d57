package app.events3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The click of the weight stats' weight data row (the last of its three rows): launches the
 * state's weight click action in [scope]. Written from its caller alone.
 */
class DescriptorFactory(
    private val scope: CoroutineScope,
    private val state: EditWeightViewState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.onWeightClick.action() }
    }
}
