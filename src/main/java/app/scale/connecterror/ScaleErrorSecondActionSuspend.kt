package app.scale.connecterror

import kotlinx.coroutines.CoroutineScope

/**
 * Adapts the view state's second action into a suspend function over a CoroutineScope that calls
 * its onClick when invoked.
 */
class ScaleErrorSecondActionSuspend(
    private val viewModel: ScaleConnectionErrorViewState
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.secondAction.onClick()
    }
}
