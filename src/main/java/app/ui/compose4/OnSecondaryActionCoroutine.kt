/*
 * Coroutine body that DebugPanelTemplate launches from its BackHandler on the remembered scope, so
 * system back presses reach the view state.
 */
package app.ui.compose4

import debugpanel.render.DebugPanelViewState
import kotlinx.coroutines.CoroutineScope

class OnSecondaryActionCoroutine(
    private val viewState: DebugPanelViewState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both this and OnBackClickCoroutine call viewState.effects.action().
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewState.effects.action()
    }
}
