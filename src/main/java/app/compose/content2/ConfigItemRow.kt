/*
 * Renders one config name from a list as a full-width clickable text row followed by a divider.
 * The click handler is a LaunchOverrideAction, which starts a coroutine on scope that passes the
 * name to onItemClick and then hides sheetState.
 */
package app.compose.content2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun ConfigItemRow(
    configs: List<String>,
    index: Int,
    columnScope: ColumnScope,
    scope: CoroutineScope,
    onItemClick: (String) -> Unit,
    sheetState: ModalBottomSheetState
) {
    // index must lie within configs; RemoteConfigListContent passes indices from 0 to configs.size
    // - 1 of the same list.
    val config = configs[index]
    val textStyle = LocalTypography.current.bodyLarge
    val textColor = LocalColors.current.textPrimary
    // align is only available inside a ColumnScope, so the modifier is built with the passed scope
    // as receiver.
    val alignedModifier = with(receiver = columnScope) {
        Modifier.fillMaxWidth().align(alignment = Alignment.CenterHorizontally)
    }

    // Keyed on config as well, so each row keeps its own action and it is rebuilt only when that
    // row's value or the callbacks change.
    val onClick = remember(scope, onItemClick, config, sheetState) { LaunchOverrideAction(
        scope = scope,
        onValueChange = onItemClick,
        value = config,
        sheetState = sheetState
    ) }

    Text(
        text = config,
        modifier = alignedModifier
            .clickable(onClick = onClick)
            .padding(20.dp),
        color = textColor,
        style = textStyle,
    )
    HorizontalDivider()
}
