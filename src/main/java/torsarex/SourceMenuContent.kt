/*
 * Lists one menu item per HealthDataPointSource entry. A click reports the chosen source to the
 * callback and then closes the menu by setting the shared expanded flag to false.
 */
package torsarex

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

@Composable internal fun ColumnScope.SourceMenuContent(
    expandedState: MutableState<Boolean>,
    onSourceSelected: (HealthDataPointSource) -> Unit
) {
    HealthDataPointSource.entries.forEach { source ->
        DropdownMenuItem(
            text = { Text(source.name) },
            onClick = { onSourceSelected.invoke(source); expandedState.value = false }
        )
    }
}
