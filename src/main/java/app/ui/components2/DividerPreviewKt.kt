/*
 * Renders one horizontal divider in the theme's divider color with a 16 dp start inset, leaving
 * DividerWithPaddings' other parameters at their defaults.
 */
package app.ui.components2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.obvibex.designsystem.molecule.divider.DividerOrientation
import divider.DividerWithPaddings

@Composable
fun DividerPreview() {
    DividerWithPaddings(
        color = LocaleTheme.colorsLocal.current.dividerColor,
        startPadding = 16.dp,
        orientation = DividerOrientation.Horizontal,
    )
}
