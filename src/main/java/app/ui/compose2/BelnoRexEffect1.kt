/*
 * A suspend block for scope.launch that fires viewModel.screenViewed's action and ignores the
 * scope argument.
 */
package app.ui.compose2

import kotlinx.coroutines.CoroutineScope

class BelnoRexEffect1(
    val viewModel: WelcomeScalesViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.screenViewed.action()
    }
}
