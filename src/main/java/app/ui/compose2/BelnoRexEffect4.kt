/*
 * A suspend block for scope.launch that fires viewModel.backClicked's action and ignores the scope
 * argument.
 */
package app.ui.compose2

import kotlinx.coroutines.CoroutineScope

class BelnoRexEffect4(
    val viewModel: WelcomeScalesViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.backClicked.action()
    }
}
