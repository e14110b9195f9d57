package app.challenges.state

import android.content.Context
import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The join sheet's secondary button: hides the sheet, then shows the join snackbar
 * (ShowSnackbarEffect) through the popup host.
 */
class ShowJoinSnackbarAction(
    private val scope: CoroutineScope,
    private val joinState: MutableState<Boolean>,
    private val popupController: PopupHostState,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        joinState.value = false
        scope.launch { ShowSnackbarEffect(context, popupController)() }
    }
}
