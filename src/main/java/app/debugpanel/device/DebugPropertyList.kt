/*
 * Renders each entry as a "title: data" row in the caller's column, in list order; an empty list
 * renders nothing.
 */
package app.debugpanel.device

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.components2.TableRowLabeled

@Composable
fun ColumnScope.DebugPropertyList(properties: List<DeviceInfoDebugPanelViewState.DeviceInfoDebugEntry>) {
    properties.forEach { property ->
        TableRowLabeled(label = "${property.title}: ${property.data}")
    }
}
