/*
 * A suspend block for scope.launch that fires viewModel.dontHaveScaleClicked's action and ignores
 * the scope argument.
 */
package app.ui.compose2

import kotlinx.coroutines.CoroutineScope

class BelnoRexEffect3(
    val viewModel: WelcomeScalesViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dontHaveScaleClicked.action()
    }
}
