/*
 * Lays out the app's 56dp top bar from ToolbarItem icons and an optional title. The first overload
 * builds the row, and the second works out a shadow from its elevation and then delegates to the
 * first. Both ends go through TopBarIcon, which draws a ToolbarItem.Icon as an IconButton and
 * draws nothing for null.
 */
package topbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.colorsLocal
import app.theme.typographyLocal
import toolbar.ToolbarItem
import toolbar.ToolbarStyle

/**
 * A 56dp top bar: the navigation icon at the start, an optional title, the action icon at the end.
 */
@Composable
fun AppTopBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    navigationIcon: ToolbarItem? = null,
    actionIcon: ToolbarItem? = null,
    style: ToolbarStyle = ToolbarStyle.Default,
) {
    // The caller's modifier comes first in the chain, so anything it adds (the second overload's
    // shadow and background) wraps the full-width, 4dp-padded row.
    Row(
        modifier = modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null navigation icon, TopBarIcon emits nothing and no slot is reserved, so the
        // title box starts at the row's padded edge.
        TopBarIcon(navigationIcon)
        // The weighted box is present even when the title is null, so it still takes the free
        // width and keeps the action icon at the far end.
        Box(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            if (title != null) {
                Text(
                    text = title,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = colorsLocal.current.textPrimary,
                    style = typographyLocal.current.titleMedium,
                )
            }
        }
        // When actionIcon is null, the weighted box simply stretches to the end.
        TopBarIcon(actionIcon)
    }
}

/**
 * The same bar in the band screen's form: [navigationAction] and [action] at its ends, raised by
 * [elevation] once the content under it is scrolled.
 */
@Composable
fun AppTopBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    navigationAction: ToolbarItem?,
    action: ToolbarItem?,
    elevation: TopBarElevation,
) {
    // The when has one branch per TopBarElevation case. isScrolled is read during composition, so
    // the raised flag is worked out again whenever the bar recomposes.
    val raised = when (elevation) {
        is TopBarElevation.OnScroll -> elevation.isScrolled()
    }
    // The shadow comes before the background in the chain, so a 4dp shadow shows around the opaque
    // bar when scrolled. When not scrolled it is 0dp, which draws no shadow.
    AppTopBar(
        modifier = modifier.shadow(if (raised) 4.dp else 0.dp).background(colorsLocal.current.backgroundPrimary),
        title = title,
        navigationIcon = navigationAction,
        actionIcon = action,
    )
}

@Composable
private fun TopBarIcon(item: ToolbarItem?) {
    // A disabled item still draws its icon, but IconButton ignores taps on it.
    when (item) {
        is ToolbarItem.Icon -> IconButton(onClick = item.onClick, enabled = item.enabled) {
            // An item left at Color.Unspecified falls back to the theme's textPrimary, and any
            // other tint is used as given.
            Icon(
                painter = item.painter,
                contentDescription = item.contentDescription,
                modifier = Modifier.size(24.dp),
                tint = if (item.tint == Color.Unspecified) colorsLocal.current.textPrimary else item.tint,
            )
        }
        // A null item adds nothing to the row.
        null -> Unit
    }
}
