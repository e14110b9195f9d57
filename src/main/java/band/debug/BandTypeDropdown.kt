/*
 * Renders the band type picker inside an exposed dropdown box. A read-only field shows the current
 * type's name and anchors a menu whose open state comes from the shared flag.
 * BandTypeDropdownContent fills the menu and receives both the selection callback and that flag.
 */
package band.debug

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TextField
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType

@Composable
internal fun ExposedDropdownMenuBoxScope.BandTypeDropdown(
    bandType: BandType,
    state: MutableState<Boolean>,
    onBandTypeSelected: (BandType) -> Unit
) {
    // The field only ever shows bandType.name, so the caller must pass a new bandType to change
    // the text.
    TextField(
        value = bandType.name,
        onValueChange = IgnoreStringFunction(),
        modifier = Modifier
            .menuAnchor(MenuAnchorType.PrimaryNotEditable)
            .fillMaxWidth(),
        readOnly = true,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value) }
    )
    ExposedDropdownMenu(
        expanded = state.value,
        onDismissRequest = { ResetFlagAction(state).invoke() }
    ) { BandTypeDropdownContent(onBandTypeSelected, state) }
}
