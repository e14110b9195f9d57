/*
 * Renders a read-only dropdown that lists the given scenarios by name and writes the tapped one
 * into the caller's selectedScenario. The caller also owns expanded, so the anchor, the dismiss
 * handler and each item toggle the same flag.
 */
package scale.debug

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimulatorScenarioDropdown(
    selectedScenario: MutableState<SimulatorScenario?>,
    expanded: MutableState<Boolean>,
    scenarios: List<SimulatorScenario>,
) {

    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { isExpanded ->
            expanded.value = isExpanded
        },
    ) {
        // Shows an empty field until something is picked. The empty onValueChange and readOnly
        // leave selection as the only way to change the text.
        TextField(
            value = selectedScenario.value?.name ?: "",
            onValueChange = { },
            readOnly = true,
            modifier = Modifier
                .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                .fillMaxWidth(),
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
        )
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
        ) {
            // An empty list yields an open menu with no items. Items with equal names look
            // identical, but each one sets its own scenario instance.
            scenarios.forEach { scenario ->
                DropdownMenuItem(
                    text = { Text(scenario.name) },
                    onClick = {
                        selectedScenario.value = scenario
                        expanded.value = false
                    },
                )
            }
        }
    }
}
