/*
 * Draws an optional app bar title as centered text in a Box, styled by the app typography local
 * with the color and line limit given at construction; as a BoxScope operator, it is run as a
 * plain call inside a Box.
 */
package app.appbar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.theme.typographyLocal as LocalAppTypography

internal class TopAppBarTitle(
    private val maxLines: Int,
    private val textColor: Color,
    private val title: String?,
) {

    @Composable
    operator fun BoxScope.invoke() {
        // A null title emits nothing, leaving the Box without text.
        title?.let {
            // With soft wrapping off, text breaks only at explicit newlines, so overflow past the
            // width is cut with an ellipsis.
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("appBarTitle"),
                style = LocalAppTypography.current.navigationBarStandard,
                color = textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = maxLines
            )
        }
    }

}
