package app.scale.connecterror

import kotlinx.coroutines.CoroutineScope

/**
 * Adapts the view state's first action into a suspend function over a CoroutineScope that calls
 * its onClick.
 */
class ScaleErrorFirstActionSuspend(
    private val viewModel: ScaleConnectionErrorViewState
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.firstAction.onClick()
    }
}
