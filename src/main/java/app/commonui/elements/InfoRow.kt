/*
 * Draws a list-style row as a flat TopAppBar inside a Column that has the background color. The
 * title slot shows the text at the given height, and the navigation slot shows a selection icon
 * wired to onClick. Caller content fills the action slot, and an optional divider closes the row.
 */
package app.commonui.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Divider
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import x1.d

@Composable
fun InfoRow(
    text: String = "",
    backgroundColor: Color = LocaleTheme.colorsLocal.current.backgroundColor,
    height: Float = 72f,
    isSelected: Boolean = true,
    onClick: (() -> Unit)?,
    content: @Composable RowScope.() -> Unit = {},
    hideDivider: Boolean = true,
    dividerColor: Color = LocaleTheme.colorsLocal.current.dividerColor,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.background(backgroundColor),
        horizontalAlignment = Alignment.Start,
    ) {

        Box(modifier = Modifier.d())

        // Zero elevation and the shared backgroundColor keep the bar flat against the Column.
        TopAppBar(
            title = { TitleText(totalHeight = height, text = text ) },
            navigationIcon = { InfoRowNavigationIcon(isSelected = isSelected, onClick = onClick) },
            actions = content,
            backgroundColor = backgroundColor,
            elevation = 0.dp
        )

        // The divider is hidden by default, so pass hideDivider = false to draw it in
        // dividerColor.
        if (!hideDivider) {
            Divider(
                color = dividerColor
            )
        }
    }
}
