/*
 * Draws one context menu row of fixed height and full width: the caller's leading icon, then the
 * title text, vertically centred.
 */
package app.ui.menu2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import androidx.compose.foundation.clickable

@Composable
fun StreamContextMenuItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    leadingIcon: @Composable RowScope.() -> Unit,
    title: String,
    textColor: Color,
    textStyle: TextStyle,
    menuItemHeight: Dp,
) {
    // Clickable covers the whole row, so taps on the icon or blank space also fire onClick.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(menuItemHeight)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Runs in RowScope, so icons may use row-only modifiers.
        leadingIcon()

        // The test tag embeds the title, e.g. title Share gives Stream_ContextMenu_Share.
        Text(
            modifier = Modifier.testTag("Stream_ContextMenu_$title"),
            text = title,
            color = textColor,
            style = textStyle
        )
    }
}
