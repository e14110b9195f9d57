/*
 * Builds a card-style group of rows. An outer full-width column is inset 16 dp on each side and
 * holds an optional title. An inner column clips the caller's rows to a rounded shape on the
 * primary background.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme

/**
 * A titled group of table rows: the title above (none when [title] is null), the rows (with the
 * dividers the caller draws between them) on one rounded card.
 */
@Composable
fun TableRowGroup(
    modifier: Modifier = Modifier,
    title: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Padding is applied after fillMaxWidth, so the group still spans the full width while the
    // title and the card both sit 16 dp in from each edge.
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        // A null title skips both the text and its 8 dp spacer, so the card starts at the top of
        // the group.
        if (title != null) {
            Text(
                text = title,
                color = LocaleTheme.colors.textPrimary,
                style = LocaleTheme.typography.subtitledTitle,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Clip comes before background, so the fill follows the 12 dp corners; the caller's
        // content runs in this inner column's scope and stacks top to bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(LocaleTheme.colors.backgroundPrimary),
            content = content,
        )
    }
}
