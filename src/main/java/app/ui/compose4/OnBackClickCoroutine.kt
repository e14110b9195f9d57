/*
 * Coroutine body that the top bar's back icon launches to run the view state's effects hook.
 */
package app.ui.compose4

import debugpanel.render.DebugPanelViewState
import kotlinx.coroutines.CoroutineScope

class OnBackClickCoroutine(
    private val viewState: DebugPanelViewState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewState.effects.action()
    }
}
