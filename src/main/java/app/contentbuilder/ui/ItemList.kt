/*
 * Renders resource items under a single heading. ItemList takes the title from the first item and
 * renders each item with a ResourceItemRenderer built from the click callback. TitledItems draws
 * the title, a 12 dp gap, then a column of the items with rounded corners and a tinted background.
 */
package app.contentbuilder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.playback.ResourceItemProps
import app.theme.colorsLocal as LocalAppColors
import app.theme.typographyLocal as LocalAppTypography

@Composable
fun ItemList(
    items: List<ResourceItemProps>,
    onItemClick: (ResourceItemProps) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list draws nothing and also keeps first() from throwing.
    if (items.isEmpty()) return
    // Only the first item's blockTitle is shown, and the other items' titles are ignored.
    val title = items.first().blockTitle

    TitledItems(
        title = title,
        items = items,
        modifier = modifier,
        itemContent = { content ->
            ResourceItemRenderer(onItemClick = onItemClick)(content)
        },
    )
}

@Composable
fun TitledItems(
    title: String,
    items: List<ResourceItemProps>,
    modifier: Modifier = Modifier,
    itemContent: @Composable (ResourceItemProps) -> Unit,
) {
    Column(modifier = modifier) {
        Text(
            text = title,
            color = LocalAppColors.current.titleText,
            style = LocalAppTypography.current.sectionTitle,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(14.dp))
                .background(LocalAppColors.current.itemsBackground, RectangleShape)
        ) {
            items.forEach { content ->
                itemContent(content)
            }
        }
    }
}
