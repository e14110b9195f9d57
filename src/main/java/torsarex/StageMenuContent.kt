/*
 * Renders a stage's type as a read-only dropdown field whose menu lists every StageTypes value.
 * Picking a value writes it straight into the stage item's state and closes the menu. Whether the
 * menu is open lives in the caller's expanded state, and this code only ever sets it to false.
 */
package torsarex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes
import torsarex.SleepPanelState.StageItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable internal fun ExposedDropdownMenuBoxScope.StageMenuContent(
    stageItem: StageItem,
    expandedState: MutableState<Boolean>
) {
    // Typing is ignored because onValueChange does nothing, so the field only changes when a menu
    // item updates the stage type.
    TextField(
        value = stageItem.stageType.value.name,
        onValueChange = { },
        modifier = Modifier
            .menuAnchor(MenuAnchorType.PrimaryNotEditable)
            .fillMaxWidth(),
        readOnly = true,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) }
    )
    // Dismissing the menu, for example by tapping outside it, closes it without changing the stage
    // type.
    ExposedDropdownMenu(
        expanded = expandedState.value,
        onDismissRequest = { expandedState.value = false }
    ) {
        StageTypes.values().forEach { stageType ->
            DropdownMenuItem(
                text = { Text(stageType.name) },
                onClick = { stageItem.stageType.value = stageType; expandedState.value = false }
            )
        }
    }
}
