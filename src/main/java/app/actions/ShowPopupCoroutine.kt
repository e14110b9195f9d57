/*
 * Shows `message` through the popup host with the close icon drawable, suspending for as long as
 * `showSnackbar` does.
 */
package app.actions

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

class ShowPopupCoroutine(val popupHost: PopupHostState, val message: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        popupHost.showSnackbar(message, R.drawable.ic_close_fill)
    }
}
