package app.featureflags.screens

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The kill switch panel's restore button: launches the view state's reset action in the screen's
 * scope.
 */
class DescriptorFactory(
    private val scope: CoroutineScope,
    private val viewState: SelmeLiaViewState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { viewState.resetClicked.action() }
    }
}
