/*
 * Draws a read-only text field that anchors an exposed dropdown listing every HistoryDataType. The
 * selection and the open flag are MutableState objects owned by the caller, and the menu writes
 * back to them on a pick or a dismiss. Reading their values here makes this content recompose
 * whenever either changes.
 */
package app.ui.compose6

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
import app.theme.LocaleTheme
import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType

/**
 * The field and menu of the history type dropdown, inside a box the caller lays out (the fitness
 * tracker panel's data section); [HistoryTypeDropdown] draws the same inside its own box.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ExposedDropdownMenuBoxScope.HistoryTypeDropdownContent(
    selectedType: MutableState<HistoryDataType>,
    expanded: MutableState<Boolean>,
) {
    // The field shows the enum's name and ignores typing; the PrimaryNotEditable menu anchor ties
    // the menu's placement to this field.
    TextField(
        value = selectedType.value.name,
        onValueChange = {},
        modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
        readOnly = true,
        textStyle = LocaleTheme.typographyLocal.current.buttonMedium,
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
    )
    // Dismissing only closes the menu and leaves the selection as it was.
    ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
        // Items appear in enum declaration order and show toString(), which differs from the
        // field's name if an entry overrides it. A pick sets the selection first, then closes the
        // menu.
        HistoryDataType.entries.forEach { item ->
            DropdownMenuItem(
                text = { Text(item.toString()) },
                onClick = {
                    selectedType.value = item
                    expanded.value = false
                },
            )
        }
    }
}
