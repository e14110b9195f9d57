/*
 * Wraps ConfigValueRow in a full-width TableRowGroup titled "Select config to override", passing
 * every argument through unchanged.
 */
package app.compose.content2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.components2.TableRowGroup
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun SelectConfigHeader(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    overrides: AppState,
    query: MutableState<String>,
    config: Map<String, String>
) {
    // The group supplies only the header text; the key row, its divider and the switches all go in
    // its content slot.
    TableRowGroup(
        header = "Select config to override",
        modifier = Modifier.fillMaxWidth(),
    ) {
        ConfigValueRow(
            scope = scope,
            sheetState = sheetState,
            overrides = overrides,
            query = query,
            config = config,
        )
    }
}
