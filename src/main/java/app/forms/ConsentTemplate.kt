/*
 * Assembles a consent screen inside a content container, with a header slot, a scrolling body and
 * a footer holding an optional title and subtitle. The footer's background fades from transparent
 * into the screen color, which is also the container's background.
 */
package app.forms

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import com.jalvivo.obvibex.designsystem.organism.ContentContainer

@Composable
fun ConsentGivingScreenTemplate(
    modifier: Modifier,
    leadingSlot: @Composable () -> Unit,
    topContent: @Composable ColumnScope.() -> Unit,
    bottomContent: @Composable ColumnScope.() -> Unit,
    titleSlot: (@Composable ColumnScope.() -> Unit)?,
    subtitleSlot: (@Composable ColumnScope.() -> Unit)?,
    layout: ScrollState,
    color: Color,
    contentPadding: PaddingValues,
) {
    ContentContainer(
        modifier = modifier.fillMaxSize(),
        header = leadingSlot,
        footer = {
            Column(modifier = Modifier.drawWithCache { ConsentBackgroundDrawer(color)(this) }) {
                // The title comes before the subtitle, and a null slot is skipped.
                titleSlot?.invoke(this)
                subtitleSlot?.invoke(this)
            }
        },
        backgroundColor = color,
        content = {
            ConsentTemplateLayout(
                layout,
                contentPadding,
                topContent,
                bottomContent
            )(PaddingValues())
        },
    )
}
