/*
 * Sets the given visibility flag to false, then shows a snackbar carrying the title and a close
 * icon through the popup host.
 */
package challenge.preview

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R

internal suspend fun PopupCloseCoroutine(
    popupState: PopupHostState,
    title: String,
    isVisible: MutableState<Boolean>
) {
    isVisible.value = false
    popupState.showSnackbar(
        title = title,
        iconRes = R.drawable.ic_close_fill
    )
}
