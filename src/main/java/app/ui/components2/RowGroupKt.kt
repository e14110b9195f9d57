/*
 * Lays out a card of rows: an optional uppercase title, then a rounded, themed content column,
 * then an optional subtitle, stacked top to bottom. The second overload takes the subtitle as a
 * required footer and forwards it with no scroll state, so that card never scrolls.
 */
package app.ui.components2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toUpperCase

/**
 * The 8 dp gap under the title and the 6 dp gap above the subtitle appear only when that text is
 * non-null. An empty string still counts as present and keeps its gap.
 */
@Composable
fun RowGroup(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    config: ScrollState? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (title != null) {
            Text(
                text = title.toUpperCase(LocaleList.current),
                modifier = Modifier.fillMaxWidth(),
                color = LocaleTheme.colorsLocal.current.rowGroupTitleColor,
                style = LocaleTheme.typographyLocal.current.headlineSmall
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The clip to the 12 dp rounded shape comes before the rectangular background, so the
        // background is cut to rounded corners. Scrolling is added only when a ScrollState is
        // given.
        Column(
            modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(size = 12.dp))
                .background(
                    color = LocaleTheme.colorsLocal.current.rowGroupBackgroundColor,
                    shape = RectangleShape,
                )
                .then(if (config != null) Modifier.verticalScroll(config) else Modifier)
                .testTag("rowGroupContent"),
            content = content
        )
        if (subtitle != null) {
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = subtitle,
                modifier = Modifier.fillMaxWidth(fraction = 1f).padding(start = 8.dp),
                color = LocaleTheme.colorsLocal.current.rowGroupSubtitleColor,
                style = LocaleTheme.typographyLocal.current.bodySmall
            )
        }
    }
}

/** The form the sound settings groups call: [footer] is the text under the card (the subtitle). */
@Composable
fun RowGroup(
    modifier: Modifier = Modifier,
    title: String? = null,
    footer: String?,
    content: @Composable ColumnScope.() -> Unit,
) = RowGroup(modifier = modifier, title = title, subtitle = footer, config = null, content = content)

