/*
 * Renders a read-only source field and its menu inside an exposed dropdown box. The expanded state
 * is shared: the trailing icon toggles it, a dismiss request sets it to false, and the menu
 * content receives it along with the selection callback.
 */
package torsarex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

@Composable
public fun ExposedDropdownMenuBoxScope.SourceDropdownContent(source: HealthDataPointSource, expanded: MutableState<Boolean>, onSourceSelected: (HealthDataPointSource) -> Unit) {
    val sourceName: String = source.name
    // A PrimaryNotEditable anchor lets a tap on the field open the menu, because the text cannot
    // be typed.
    val modifier: Modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth()

    // onValueChange does nothing, since readOnly blocks typing and the field always shows the
    // source name.
    TextField(
        value = sourceName,
        onValueChange = {},
        modifier = modifier,
        readOnly = true,
        trailingIcon = { ToggleStateContent(expanded) }
    )

    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false }
    ) {
        SourceMenuContent(expanded, onSourceSelected)
    }
}
