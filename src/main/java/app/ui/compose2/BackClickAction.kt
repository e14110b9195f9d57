package app.ui.compose2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The welcome scales top bar's back click: launches the view state's back action on the scope
 * without waiting for it.
 */
class BackClickAction(
    val viewModel: WelcomeScalesViewState,
    val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { viewModel.backClicked.action() }
    }
}
