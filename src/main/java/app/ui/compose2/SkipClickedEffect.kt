/*
 * A suspend effect that runs the view state's skip action and ignores the scope it is given.
 */
package app.ui.compose2

import kotlinx.coroutines.CoroutineScope

class SkipClickedEffect(
    val viewModel: WelcomeScalesViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.skipClicked.action()
    }
}
