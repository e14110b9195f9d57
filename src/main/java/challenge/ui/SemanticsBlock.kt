/*
 * Marks a semantics node as a switch whose toggle state follows enabled, and stores label under
 * the AudioProgressStore key.
 */
package challenge.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

class SemanticsBlock(
    val enabled: Boolean,
    val label: Int,
) : ((SemanticsPropertyReceiver) -> Unit) {
    override fun invoke(prop: SemanticsPropertyReceiver) {
        prop.role = Role.Switch
        // ToggleableState(Boolean) maps true to On and false to Off.
        prop.toggleableState = ToggleableState(enabled)
        prop[AudioProgressStore] = label
    }
}
