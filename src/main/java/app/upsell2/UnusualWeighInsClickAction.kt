package app.upsell2

import app.ui.unusualweighins.UnusualRenreLorViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A click of the unusual weigh-ins screen, launched on the screen's scope. Its callers make only
 * kind 1, the title bar's close button (closeButtonClicked).
 */
class UnusualWeighInsClickAction(
    val kind: Int,
    private val scope: CoroutineScope,
    private val viewState: UnusualRenreLorViewState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { viewState.closeButtonClicked.action() }
    }
}
