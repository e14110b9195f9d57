package app.ui.compose7

import app.companion.ui.FensaRiaViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Screen callbacks in their compiled form, one per [kind], each launched in [scope]. Kind 2 is the business chat's
 * error retry (FensaRiaErrorPopup): the error state's reload.
 */
class SectionCallback(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val state: FensaRiaViewState,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> scope.launch { (state as FensaRiaViewState.Error).reloadDataClicked.action() }
            else -> throw IllegalArgumentException("No callback of kind $kind")
        }
    }
}
