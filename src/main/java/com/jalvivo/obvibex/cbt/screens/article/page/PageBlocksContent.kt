/*
 * Draws a CBT page's blocks in one scrolling column. The list is untyped: PageBlock items are
 * sorted by their order and drawn first, then PageContentProps items follow in list order, and
 * anything else is skipped. PageBlock buttons all share one plain onClick. Each props event passes
 * its own block back to the handler, so a single handler can tell which list item, scale, button
 * or question fired.
 */
package com.jalvivo.obvibex.cbt.screens.article.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.jalvivo.workoutme.R
import com.jalvivo.obvibex.domaincbtmodel.models.PageContent as PageBlock
import app.theme.colorsLocal as LocalAppColors

/**
 * Shows one CBT page's content blocks (the congrats page's) in their order, in one scrolling column:
 * texts, quotes, lists, images, separators, and buttons that run [onClick]. With
 * [onCloseButtonClick] given, a close button stands above the blocks. Markup texts are shown as
 * written (the markup layer is not built). An article page's blocks come as [PageContentProps]
 * (pageActionsContent's form): their events go to [onItemClicked], [onScaleChange],
 * [onPropsActionClicked] and [saveResultText].
 */
@Composable
internal fun PageContent(
    pageId: String,
    pageContent: ArrayList<*>,
    onClick: () -> Unit = {},
    onCloseButtonClick: (() -> Unit)? = null,
    onItemClicked: (PageContentProps.SelectableList.Item) -> Unit = {},
    onScaleChange: (PageContentProps.Scale, Int) -> Unit = { _, _ -> },
    onPropsActionClicked: (PageContentProps.Button) -> Unit = {},
    saveResultText: (PageContentProps.Question, String) -> Unit = { _, _ -> },
) {
    // Read once per composition; the text colours below come from these app colours.
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (onCloseButtonClick != null) {
            // The button is aligned to the column's end, above all the blocks.
            TextButton(onClick = onCloseButtonClick, modifier = Modifier.align(Alignment.End)) {
                Text(text = "\u00D7", color = colors.textPrimary)
            }
        }
        // sortedBy is stable, so blocks with equal order keep their list order: orders 2, 1, 2
        // draw the second item, then the first, then the third.
        pageContent.filterIsInstance<PageBlock>().sortedBy { it.order }.forEach { block ->
            when (block) {
                is PageBlock.MarkupText -> Text(text = block.text, color = colors.textPrimary)
                is PageBlock.Quote -> Text(
                    text = listOfNotNull(block.text, block.author).joinToString("\n"),
                    color = colors.textSecondary,
                )
                is PageBlock.Image -> AsyncImage(
                    model = block.url,
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier.fillMaxWidth(),
                )
                is PageBlock.Separator -> HorizontalDivider()
                is PageBlock.BulletList -> block.items.forEach { item ->
                    Text(
                        text = "\u2022 " + listOfNotNull(item.title, item.subTitle).joinToString("\n"),
                        color = colors.textPrimary,
                    )
                }
                is PageBlock.Checklist -> {
                    // Unlike the props checklist, these items show no checkbox, only their titles
                    // in the secondary colour.
                    Text(text = block.title, color = colors.textPrimary)
                    block.items.forEach { item -> Text(text = "\u2022 " + item.title, color = colors.textSecondary) }
                }
                is PageBlock.Button -> Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
                    // Every PageBlock button calls the same onClick; the block only supplies the
                    // label.
                    Text(text = block.title)
                }
                else -> Unit
            }
        }
        // These come after every PageBlock, wherever they sit in the list, and they are not
        // sorted.
        pageContent.filterIsInstance<PageContentProps>().forEach { props ->
            PropsBlock(props, onItemClicked, onScaleChange, onPropsActionClicked, saveResultText)
        }
    }
}

/**
 * Draws one props block. Nothing here holds the selection state except a question's draft text; a
 * list or scale selection changes only when new props arrive.
 */
@Composable
private fun PropsBlock(
    props: PageContentProps,
    onItemClicked: (PageContentProps.SelectableList.Item) -> Unit,
    onScaleChange: (PageContentProps.Scale, Int) -> Unit,
    onPropsActionClicked: (PageContentProps.Button) -> Unit,
    saveResultText: (PageContentProps.Question, String) -> Unit,
) {
    val spaced = Modifier.fillMaxWidth()
    when (props) {
        // An empty column with 8dp padding on each side adds 16dp of blank height, on top of the
        // column's 16dp gaps.
        PageContentProps.Spacer -> Column(Modifier.padding(8.dp)) {}
        PageContentProps.Separator -> HorizontalDivider(spaced)
        is PageContentProps.Image -> AsyncImage(model = props.url, contentDescription = null, modifier = spaced)
        is PageContentProps.MarkupText -> Text(props.text, spaced)
        is PageContentProps.Quote -> Column(spaced) {
            Text(props.text)
            props.author?.let { Text(it) }
        }
        is PageContentProps.BulletList -> Column(spaced) {
            props.items.forEach { item ->
                item.title?.let { Text("\u2022 $it") }
                item.subtitle?.let { Text(it) }
            }
        }
        is PageContentProps.Checklist -> Column(spaced) {
            Text(props.title)
            props.items.forEach { item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null onCheckedChange makes the box display-only, showing whether the item
                    // is correct.
                    Checkbox(checked = item.isCorrect, onCheckedChange = null)
                    Text(item.title)
                }
            }
        }
        is PageContentProps.Button -> Button(
            onClick = { onPropsActionClicked(props) },
            enabled = props.isEnabled,
            modifier = spaced,
        ) { Text(props.title) }
        is PageContentProps.Scale -> Column(spaced) {
            props.title?.let { Text(it) }
            // Scores run from 1 to 10. If selectedScale matches none of them, no button is
            // selected, and a click only reports the score.
            Row {
                (1..10).forEach { score ->
                    RadioButton(selected = props.selectedScale == score, onClick = { onScaleChange(props, score) })
                }
            }
        }
        is PageContentProps.Question -> {
            // Keyed by title, the draft survives recomposition and resets to enteredText only when
            // the title changes. A new enteredText under the same title does not replace what was
            // typed.
            var text by remember(props.title) { mutableStateOf(props.enteredText) }
            OutlinedTextField(
                value = text,
                onValueChange = { text = it },
                label = { Text(props.title) },
                placeholder = { Text(props.placeholder) },
                singleLine = props.type == PageContentProps.Question.Type.SINGLE_LINE,
                modifier = spaced,
            )
            // Blank drafts such as spaces only cannot be saved; the typed text is passed as is,
            // without trimming.
            Button(onClick = { saveResultText(props, text) }, enabled = text.isNotBlank()) {
                Text(stringResource(R.string.article_page_save_answer))
            }
        }
        is PageContentProps.SelectableList -> Column(spaced) {
            props.title?.let { Text(it) }
            props.items.forEach { item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Multi-select lists use checkboxes and single-select lists use radio buttons.
                    // Either way the check comes from item.isSelected, and a click only reports
                    // the item.
                    if (props.isMultiSelectable) {
                        Checkbox(checked = item.isSelected, onCheckedChange = { onItemClicked(item) })
                    } else {
                        RadioButton(selected = item.isSelected, onClick = { onItemClicked(item) })
                    }
                    Text(item.text)
                }
            }
            // The hint, when present, shows under the items as a title with an optional message.
            props.selectedHint?.let { hint ->
                Text(hint.title)
                hint.message?.let { Text(it) }
            }
        }
    }
}
