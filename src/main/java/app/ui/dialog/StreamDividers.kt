/*
 * Draws a horizontal divider whose color comes from the current theme's divider color.
 */
package app.ui.dialog

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.CommandActionsLocal

/**
 * Thickness defaults to half a dp; callers may pass any other Dp.
 */
@Composable
public fun StreamDivider(thickness: Dp = 0.5.dp) {
    Divider(
        thickness = thickness,
        color = CommandActionsLocal.LocalColors.current.dividerColor
    )
}
