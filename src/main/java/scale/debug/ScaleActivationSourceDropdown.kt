/*
 * Shows the current ScaleActivationSource in a read-only dropdown field whose menu lists the
 * sources. The caller owns the expanded flag, and the box, the dismiss handler and the menu items
 * all write to it. The chosen source comes back through onSourceSelected.
 */
package scale.debug

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleActivationSource
import androidx.compose.ui.res.stringResource

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScaleActivationSourceDropdown(
    activationSource: ScaleActivationSource,
    expanded: MutableState<Boolean>,
    onSourceSelected: (ScaleActivationSource) -> Unit
) {
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { isExpanded ->
            expanded.value = isExpanded
        }
    ) {
        // The field only displays the label resource for activationSource. readOnly and the empty
        // onValueChange stop typing from changing it, and PrimaryNotEditable anchors the menu to
        // the field.
        TextField(
            value = stringResource(activationSourceLabelRes(activationSource)),
            onValueChange = { /* No-op */ },
            readOnly = true,
            modifier = Modifier
                .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                .fillMaxWidth(),
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) }
        )
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            // Items close the menu themselves after reporting a choice, so they receive the same
            // expanded state.
            ScaleActivationSourceMenuItems(
                onSourceSelected = onSourceSelected,
                expanded = expanded
            )
        }
    }
}
