/*
 * Shows the selected config key as a clickable row that opens the bottom sheet, then one switch
 * per override value for that key. The key comes from query, the available values from
 * overrides.overrideMap, and the active value from config. A switch is checked when config maps
 * the key to that switch's value, and toggling it runs ToggleOverrideAction, which also gets query
 * and overrides.
 */
package app.compose.content2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import app.R
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import app.ui.components2.TableRowDivider
import app.ui.components2.TableRowSwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ConfigValueRow(
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    overrides: AppState,
    query: MutableState<String>,
    config: Map<String, String>
) {
    val colors = LocalColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(color = colors.backgroundPrimary, shape = RectangleShape)
            .clickable(onClick = { scope.launch { sheetState.show() } })
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Capacity is only the initial buffer size; longer keys still fit.
        val builder = AnnotatedString.Builder(capacity = 16)
        builder.append(text = query.value)
        // Highlights the "wl_android_" prefix
        if (query.value.startsWith(prefix = "wl_android_")) {
            // end = 11 is the length of the prefix, so for wl_android_dark_mode only the first 11
            // characters get the accent color.
            builder.addStyle(style = SpanStyle(color = LocalColors.current.accent), start = 0, end = 11)
        }

        val text = builder.toAnnotatedString()
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = LocalTypography.current.titleMedium,
        )
        Icon(
            painter = painterResource(R.drawable.ic_chevron_down),
            contentDescription = null,
            tint = LocalColors.current.accent,
        )
    }
    TableRowDivider()

    // When overrideMap has no entry for the current key, no switches are drawn below the divider.
    overrides.overrideMap[query.value]?.let { entry ->
        entry.values.forEach { item ->
            val checked = config[query.value] == item
            // One action per value, rebuilt when config, item, scope or overrides change.
            val onCheckedChange = remember(config, item, scope, overrides) {
                ToggleOverrideAction(config, item, scope, query, overrides)
            }
            TableRowSwitch(
                text = item,
                checked = checked,
                onCheckedChange = onCheckedChange,
            )
        }
    }
}
