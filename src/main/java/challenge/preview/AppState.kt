package challenge.preview

import androidx.compose.runtime.MutableState
import app.ui.components3.NavAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Written from its caller alone (PreviewBackButtonContent's back icon): the back click, which sends the
 * state's back action in the screen's scope (PreviewSecondFlowCollector). The nav action holder is kept as the
 * caller passes it; nothing in the files assigns it.
 */
internal class AppState(
    private val navAction: MutableState<NavAction.IconAction?>,
    private val scope: CoroutineScope,
    private val state: ChallengePreviewViewState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { PreviewSecondFlowCollector(state).invoke(this) }
    }
}
