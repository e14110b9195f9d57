package app.events3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The click of the help block's scale-instructions row (ScaleHelpBlockItem builds it with kind 2):
 * launches the state's instruction click action in [scope]. No caller builds another kind. Written
 * from its caller alone.
 */
class HelpAction(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val state: MyScaleViewState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.onInstructionClick.action() }
    }
}
