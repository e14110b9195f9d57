/*
 * Fills a dropdown with one item per BandType entry, labelled by its name, reporting the chosen
 * type.
 */
package band.debug

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType

@Composable
fun BandTypeDropdownContent(onTypeSelected: (BandType) -> Unit, state: MutableState<Boolean>) {
    for (type in BandType.entries) {
        // Setting state to false closes the menu once a type is chosen.
        DropdownMenuItem(
            text = { Text(type.name) },
            onClick = {
                onTypeSelected(type)
                state.value = false
            },
        )
    }
}
