/*
 * Draws a top app bar: a 56dp row holding a 20dp leading gap, a one-line title that is cut with an
 * ellipsis, and then either the action buttons or an 8dp trailing gap, with a divider drawn over
 * its bottom edge. TopBar is a wrapper for a single optional action. It turns that action into an
 * array of zero or one items and hands everything to LargeTopBar. The bar's color runs under the
 * top and side system bars, while its content stays inside them.
 */
package app.appbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.LocaleTheme
import app.ui.components3.AppBarButtonContent
import app.ui.components3.ConditionalDivider
import app.ui.components3.NavAction
import app.ui.components3.VisibilityMode

@Composable
fun TopBar(
    title: String,
    modifier: Modifier = Modifier,
    action: NavAction? = null,
    color: Color = LocaleTheme.colors.surfaceCanvas,
    visibility: VisibilityMode = VisibilityMode.VisibleAndAnimateBottomBorder,
) {
    // listOfNotNull turns a null action into an empty array, so LargeTopBar draws the 8dp trailing
    // gap instead of a button.
    LargeTopBar(
        title = title,
        actions = listOfNotNull(action).toTypedArray(),
        modifier = modifier,
        color = color,
        visibility = visibility,
    )
}

@Composable
fun LargeTopBar(
    title: String,
    actions: Array<NavAction>,
    modifier: Modifier,
    color: Color,
    visibility: VisibilityMode = VisibilityMode.VisibleAndAnimateBottomBorder,
) {
    // Modifier order matters here. The background comes before windowInsetsPadding, so the color
    // also fills the status-bar and side inset areas, while the row is laid out inside them.
    // zIndex(11f) draws the bar above overlapping siblings in the same parent that have a lower
    // zIndex.
    Box(
        modifier = modifier
            .zIndex(11f)
            .wrapContentHeight()
            .background(
                color = color,
                shape = RectangleShape,
            )
            .windowInsetsPadding(
                WindowInsets.systemBars.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal),
            ),
        contentAlignment = Alignment.BottomStart,
    ) {
        Row(
            modifier = Modifier
                .height(56.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(20.dp))

            // weight(1f) gives the title only the width left over after the leading gap and the
            // trailing buttons or gap. A long title is therefore ellipsized on its one line and
            // does not push the buttons off the bar.
            Text(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().weight(1f).testTag("largeBarTitle"),
                text = title,
                color = LocaleTheme.colors.onSurfaceDefault,
                textAlign = TextAlign.Start,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = LocaleTheme.typography.titleSmall,
            )

            // Every action gets its own button, and all of them share one test tag. With no
            // actions, the 8dp gap keeps the title from running up to the end edge.
            if (actions.isNotEmpty()) {
                actions.forEach { action ->
                    AppBarButtonContent(
                        action = action,
                        modifier = Modifier.testTag("largeBarActionButton")
                    )
                }
            } else {
                Spacer(modifier = Modifier.width(8.dp))
            }
        }

        // Because the divider is aligned to the Box's bottom, it overlaps the row's lower edge.
        // Whether and how it shows is decided by ConditionalDivider from the visibility mode.
        ConditionalDivider(
            visibility,
            Modifier.align(Alignment.BottomCenter),
        )
    }
}
