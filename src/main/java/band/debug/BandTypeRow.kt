/*
 * Wraps the band type dropdown in a full-width column with 16dp padding, and ties the dropdown
 * box's expansion to a flag the caller owns.
 */
package band.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType

@Composable
internal fun BandTypeRow(
    state: MutableState<Boolean>,
    bandType: BandType,
    onBandTypeSelected: (BandType) -> Unit
) {

    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // The box writes every expand or collapse request back into state, so one flag drives both
        // the trailing icon and the menu inside BandTypeDropdown.
        ExposedDropdownMenuBox(expanded = state.value, onExpandedChange = { state.value = it }) {
            BandTypeDropdown(bandType, state, onBandTypeSelected)
        }
    }
}
