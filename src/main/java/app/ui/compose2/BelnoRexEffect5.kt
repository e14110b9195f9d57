/*
 * A suspend block that fires viewModel.setupNowClicked's action; ScaleCheckAction launches it only
 * in the Default flow.
 */
package app.ui.compose2

import kotlinx.coroutines.CoroutineScope

class BelnoRexEffect5(
    val viewModel: WelcomeScalesViewState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setupNowClicked.action()
    }
}
