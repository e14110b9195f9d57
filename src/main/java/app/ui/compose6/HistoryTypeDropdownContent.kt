/*
 * Draws a read-only text field that shows the selected HistoryDataType name, with a menu listing
 * every entry of that enum. The caller owns both pieces of state: typeState holds the selection
 * and requestState holds whether the menu is open. Every click writes back to them.
 */
package app.ui.compose6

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
import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType
import app.theme.LocaleTheme

/**
 * Read-only dropdown for choosing one [HistoryDataType].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HistoryTypeDropdown(
    typeState: MutableState<HistoryDataType>,
    requestState: MutableState<Boolean>,
) {
    // Expansion is driven only by requestState. Tapping the anchor passes the toggled value to
    // onExpandedChange, which stores it.
    ExposedDropdownMenuBox(
        expanded = requestState.value,
        onExpandedChange = { requestState.value = it },
    ) {
        // onValueChange ignores input and readOnly is set, so the text changes only through
        // typeState. menuAnchor ties the menu's position and tap handling to this field.
        TextField(
            value = typeState.value.name,
            onValueChange = {},
            modifier = Modifier
                .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                .fillMaxWidth(),
            readOnly = true,
            textStyle = LocaleTheme.typographyLocal.current.buttonMedium,
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = requestState.value)
            },
        )
        // Dismissing the menu, for example by tapping outside it, closes it and leaves the
        // selection unchanged.
        ExposedDropdownMenu(
            expanded = requestState.value,
            onDismissRequest = { requestState.value = false },
        ) {
            // Items follow the enum's declaration order. Choosing one stores it and closes the
            // menu. The label uses toString() while the field shows name, and the two match unless
            // the enum overrides toString().
            HistoryDataType.entries.forEach { item ->
                DropdownMenuItem(
                    text = { Text(item.toString()) },
                    onClick = {
                        typeState.value = item
                        requestState.value = false
                    },
                )
            }
        }
    }
}
