/*
 * Sets the visibility flag to false only while the host state reports a current popup; with none,
 * the flag is left unchanged.
 */
package onboarding.jalderen

import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState

class PopupDismissEffect(
    private val popupState: PopupHostState,
    private val visibleState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (popupState.currentPopup != null) {
            visibleState.value = false
        }
    }
}
