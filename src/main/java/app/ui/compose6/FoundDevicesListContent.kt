/*
 * Emits one DeviceRow per found device, in list order, with a divider between neighbours. An empty
 * list emits nothing.
 */
package app.ui.compose6

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.components2.DividerPreview
import kotlinx.coroutines.CoroutineScope

/**
 * Rows of the found devices table, separated by dividers.
 */
internal fun foundDevicesRows(
    foundDevices: List<FoundDeviceItem>,
    scope: CoroutineScope,
): @Composable ColumnScope.() -> Unit = {
    foundDevices.forEachIndexed { index, item ->
        if (index > 0) {
            // Skipped for index 0, so n rows get n−1 dividers, with none before the first row or
            // after the last.
            DividerPreview()
        }
        DeviceRow(item, scope)
    }
}
