package app.ui.compose2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The welcome scales "no smart scale yet" button's click: launches the view state's
 * don't-have-a-scale action on the scope without waiting for it. index is the captured lambda's
 * slot; only 0 is used.
 */
class NoScaleYetAction(
    val index: Int,
    val scope: CoroutineScope,
    val viewModel: WelcomeScalesViewState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { viewModel.dontHaveScaleClicked.action() }
    }
}
