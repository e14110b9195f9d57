/*
 * Draws a full-width top bar, 56dp tall, with the navigation action button at the start and a
 * one-line title after it. The title takes whatever width the button leaves.
 */
package app.appbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import app.ui.components3.AppBarButtonContent
import app.ui.components3.NavAction

/**
 * A 56dp top bar with the navigation action at the start and the title after it, over [backgroundColor] (written
 * from its caller, the registration screen).
 */
@Composable
fun TopBar(
    title: String?,
    navigationAction: NavAction,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so the full width, the 56dp height and the background
    // colour are chained after anything it sets.
    Row(
        modifier = modifier.fillMaxWidth().height(56.dp).background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppBarButtonContent(navigationAction)
        // A null title shows as empty text. A long title is cut to one line ending in an ellipsis.
        Text(
            text = title.orEmpty(),
            modifier = Modifier.weight(1f),
            color = LocaleTheme.colors.onSurfaceDefault,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = LocaleTheme.typography.titleSmall,
        )
    }
}
