/*
 * Starts a ShowPopupCoroutine in the captured `scope`, not the scope it is given, so the popup's
 * lifetime follows `scope`.
 */
package app.actions

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowPopupEffect(val scope: CoroutineScope, val popupHost: PopupHostState, val message: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.launch(block = ShowPopupCoroutine(popupHost, message))
    }
}
