/*
 * Draws a titled 56dp bar inside a Surface, with the actions following the title in array order
 * and a divider underneath. Each action type is drawn differently: a custom action as an untinted
 * Image in an IconButton, an icon action as a tinted Icon, and an image action as the caller's
 * composable clipped into a clickable circle. Whether the divider appears is left to
 * ConditionalDivider and the mode.
 */
package topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal
import app.ui.components3.ConditionalDivider
import app.ui.components3.VisibilityMode
import appbar.TopBarAction

/**
 * A 56dp top bar with its title at the start and its actions at the end, in the order given; its
 * bottom divider follows [mode] (written from its callers).
 */
@Composable
fun TopAppBarContent(
    title: String,
    actions: Array<TopBarAction>,
    containerColor: Color,
    mode: VisibilityMode,
) {
    // The Surface fills behind the row and the divider with containerColor.
    Surface(color = containerColor) {
        // The Column stacks the divider directly under the row.
        Column {
            // The start gets 16dp and the end only 4dp, because the end holds icon buttons that
            // carry their own touch padding.
            Row(
                modifier = Modifier.fillMaxWidth().height(56.dp).padding(start = 16.dp, end = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the title all the width the actions leave, which pushes the
                // actions to the end. Long titles are cut to one line with an ellipsis. With an
                // empty actions array, the title gets the whole row.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = colorsLocal.current.textPrimary,
                    style = typographyLocal.current.titleMedium,
                )
                // Actions are drawn left to right in array order, so the last element ends up
                // rightmost.
                actions.forEach { action ->
                    when (action) {
                        is TopBarAction.CustomAction -> IconButton(onClick = action.onClick) {
                            // An Image applies no tint, so the painter keeps its own colors. It
                            // also has no content description.
                            Image(painter = action.icon, contentDescription = null)
                        }
                        is TopBarAction.IconAction -> IconButton(onClick = action.onIconClick) {
                            // Unlike the custom action, this icon is tinted and described, and it
                            // runs onIconClick.
                            Icon(painter = action.icon, contentDescription = action.contentDescription, tint = action.tint)
                        }
                        is TopBarAction.ImageAction -> Box(
                            modifier = Modifier.padding(horizontal = 8.dp).size(40.dp).clip(CircleShape)
                                .clickable(onClick = action.onImageClick),
                            contentAlignment = Alignment.Center,
                        ) { action.image() }
                    }
                }
            }
            // The divider sits below the bar row, not inside it.
            ConditionalDivider(mode, Modifier)
        }
    }
}
