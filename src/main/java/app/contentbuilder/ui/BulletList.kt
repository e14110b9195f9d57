/*
 * Renders a vertical bulleted list in which each item shows a small round dot, an optional
 * headline title and one or more markup paragraphs. BulletList chooses one gap for the whole list
 * and hands every item, with the shared parser, to BulletListItem. Colours and type styles come
 * from LocaleTheme's composition locals.
 */
package app.contentbuilder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.theme.LocaleTheme
import com.jalvivo.obvibex.common.utils.markup.parser.MarkupParser
import text.spans.StyleNode
import com.jalvivo.obvibex.contentbuilder.ui.model.PageContentProps

@Composable
internal fun BulletList(
    props: PageContentProps.BulletList,
    parser: MarkupParser<Any, StyleNode<Any>, Any>,
    modifier: Modifier = Modifier
) {
    val itemList = props.items
    // The gap is recomputed only when a different item list arrives. If any item has a title,
    // every gap becomes 16.dp, not just the gaps around titled items. For example, three items
    // with one title are spaced 16.dp apart, and three untitled items 8.dp apart.
    val spaceSizesProvider = remember(itemList) { derivedStateOf { if (itemList.any { it.title != null }) 16.dp else 8.dp } }
    Column(
        modifier = Modifier.testTag("COURSE_PAGE_CONTENT_BULLET_LIST_TEST_TAG"),
        verticalArrangement = Arrangement.spacedBy(spaceSizesProvider.value),
        horizontalAlignment = Alignment.Start
    ) {
        itemList.forEach { listItem ->
            BulletListItem(listItem, parser)
        }
    }
}

@Composable
internal fun BulletListItem(props: PageContentProps.BulletList.Item, parser: MarkupParser<Any, StyleNode<Any>, Any>, modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The row aligns its children to the top, so the 7 dp top padding moves the 6 dp dot down
        // to sit beside the first line of text.
        Box(
            modifier = Modifier
                .padding(top = 7.dp)
                .size(6.dp)
                .background(
                    color = LocaleTheme.colorsLocal.current.bulletColor,
                    shape = CircleShape
                )
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The filling weight gives this column all the width left after the dot and the 8 dp
        // spacer, so long text wraps inside the row.
        Column(
            modifier = Modifier
                .weight(1f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An item without a title skips both the heading and the 4 dp gap below it.
            props.title?.let { listItemTitle ->
                Text(
                    text = listItemTitle,
                    modifier = Modifier.testTag("COURSE_PAGE_CONTENT_BULLET_LIST_ITEM_TITLE_TEST_TAG"),
                    color = LocaleTheme.colorsLocal.current.titleTextColor,
                    style = LocaleTheme.typography.headlineMedium
                )
                Spacer(modifier = Modifier.height(4.dp))
            }

            props.texts.forEachIndexed { index, itemText ->
                MarkupText(
                    text = itemText,
                    parser = parser
                )
                // Spacers go only between paragraphs. Three texts get two 24 dp gaps, and one text
                // gets none. An empty list has lastIndex -1 and draws nothing.
                if (index != props.texts.lastIndex) {
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }
    }
}
