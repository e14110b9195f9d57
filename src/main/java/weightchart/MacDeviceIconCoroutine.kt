/*
 * Suspending callable that shows a snackbar on the popup host, with the stored MAC address as its
 * text and a filled-checkbox icon.
 */
package weightchart

import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.workoutme.R

class MacDeviceIconCoroutine(
    private val popup: PopupHostState,
    private val mac: String
) {
    suspend operator fun invoke() {
        popup.showSnackbar(mac, R.drawable.ic_checkbox_fill)
    }

}
