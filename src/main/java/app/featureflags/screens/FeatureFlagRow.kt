package app.featureflags.screens

import androidx.compose.runtime.Composable
import app.ui.components2.TableRowSwitch

/**
 * One feature flag as a switch row: its name, on while the flag is available; a toggle reports the
 * new value through onCheckedChange.
 */
@Composable
fun FeatureFlagRow(
    item: FeatureFlagItem,
    onCheckedChange: (Boolean) -> Unit,
) {
    TableRowSwitch(
        title = item.name,
        checked = item.available,
        onSelected = onCheckedChange,
    )
}
