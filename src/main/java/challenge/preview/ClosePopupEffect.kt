/*
 * Runs as a suspend effect that takes a coroutine scope and shows a snackbar titled with the
 * constructor's text on the shared popup host.
 */
package challenge.preview

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope

internal class ClosePopupEffect(
    private val popup: PopupHostState,
    private val title: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        popup.showSnackbar(
            title = title,
            iconRes = R.drawable.ic_close_fill
        )
    }
}
